/*
 * A binder interface that returns an n2.a_2 value and an int version; both calls can throw
 * RemoteException.
 */
package quameto;

import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceInfo extends IInterface {

    n2.a_2 getObjectWrapper() throws RemoteException;

    int getVersion() throws RemoteException;
}
