/*
 * Turns an IBinder into a GoogleCertificatesApi. A null binder gives null. A local object
 * registered under the descriptor that implements the interface is returned as it is, and anything
 * else is wrapped in a GoogleCertificatesApiProxy.
 */
package quameto;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends s2.b_2 implements GoogleCertificatesApi {

    public static GoogleCertificatesApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        return queryLocalInterface instanceof GoogleCertificatesApi
                ? (GoogleCertificatesApi) queryLocalInterface
                : new GoogleCertificatesApiProxy(iBinder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
