/*
 * A binder interface for the IGoogleCertificatesApi service. Each call can throw RemoteException,
 * and GoogleCertificatesApiProxy implements it over a remote binder.
 */
package quameto;

import android.os.IInterface;
import android.os.RemoteException;

public interface GoogleCertificatesApi extends IInterface {

    public f2.D_2 queryCertificate(f2.B_2 request) throws RemoteException;

    public f2.D_2 queryCertificateByPackage(f2.B_2 request) throws RemoteException;

    public boolean hasCertificateUpdates() throws RemoteException;

    public boolean verifyCertificate(f2.F_2 query, n2.a_2 wrapper) throws RemoteException;
}
