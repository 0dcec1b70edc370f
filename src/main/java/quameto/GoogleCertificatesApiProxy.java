/*
 * Implements GoogleCertificatesApi over a remote binder. Each method takes a parcel from y0,
 * writes its arguments with s2.c_2, and passes its own transaction code to j0: 8, 6, 7 and 5 in
 * method order. It then decodes the returned parcel and recycles it. A code and argument order
 * that differ from the remote side's would reach the wrong handler or misread the data.
 */
package quameto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiProxy extends s2.a_2 implements GoogleCertificatesApi {

    GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override 
    public final f2.D_2 queryCertificate(f2.B_2 request) throws RemoteException {
        Parcel parcel = y0();
        s2.c_2.c(parcel, request);
        Parcel parcel2 = j0(8, parcel);
        // The result is decoded with f2.D_2.CREATOR before the reply parcel is recycled, because
        // it cannot be read after recycling.
        f2.D_2 result = (f2.D_2) s2.c_2.a(parcel2, f2.D_2.CREATOR);
        parcel2.recycle();
        return result;
    }

    @Override 
    public final f2.D_2 queryCertificateByPackage(f2.B_2 request) throws RemoteException {
        Parcel parcel = y0();
        s2.c_2.c(parcel, request);
        Parcel parcel2 = j0(6, parcel);
        f2.D_2 result = (f2.D_2) s2.c_2.a(parcel2, f2.D_2.CREATOR);
        parcel2.recycle();
        return result;
    }

    @Override 
    public final boolean hasCertificateUpdates() throws RemoteException {
        // Takes no arguments, so the parcel from y0 goes to j0 with nothing added.
        Parcel parcel2 = j0(7, y0());
        boolean result = s2.c_2.e(parcel2);
        parcel2.recycle();
        return result;
    }

    @Override 
    public final boolean verifyCertificate(f2.F_2 query, n2.a_2 wrapper) throws RemoteException {
        Parcel parcel = y0();
        s2.c_2.c(parcel, query);
        // query is written before wrapper, and the remote side must read them in that order.
        s2.c_2.d(parcel, wrapper);
        Parcel parcel2 = j0(5, parcel);
        boolean result = s2.c_2.e(parcel2);
        parcel2.recycle();
        return result;
    }
}
