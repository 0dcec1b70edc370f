/*
 * A binder stub for the IGmsCallbacks descriptor. j0 decodes incoming transactions 1, 2 and 3 and
 * passes the values to q3, o2 and b4, which j_2 declares and subclasses supply.
 */
package quameto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import quameto.b0_2;
import quameto.j_2;

public abstract class GmsCallbacksStub extends s2.b_2 implements j_2 {

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    /**
     * Each case reads its int, then its binder if it has one, then a parcelable through s2.c_2.a,
     * and calls s2.c_2.b before dispatching. An unknown code returns false without writing a
     * reply; a handled code writes no exception and returns true.
     */
    @Override
    protected final boolean j0(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            int i5 = parcel.readInt();
            IBinder iBinder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) s2.c_2.a(parcel, Bundle.CREATOR);
            s2.c_2.b(parcel);
            q3(i5, iBinder, bundle);
        } else if (code == 2) {
            int i6 = parcel.readInt();
            Bundle bundle2 = (Bundle) s2.c_2.a(parcel, Bundle.CREATOR);
            s2.c_2.b(parcel);
            o2(i6, bundle2);
        } else {
            if (code != 3) {
                return false;
            }
            int i7 = parcel.readInt();
            IBinder iBinder2 = parcel.readStrongBinder();
            b0_2 data = (b0_2) s2.c_2.a(parcel, b0_2.CREATOR);
            s2.c_2.b(parcel);
            b4(i7, iBinder2, data);
        }
        reply.writeNoException();
        return true;
    }
}
