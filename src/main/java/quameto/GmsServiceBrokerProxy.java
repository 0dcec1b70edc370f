/*
 * A client-side proxy for the IGmsServiceBroker descriptor that sends each N5 call as one blocking
 * binder transaction and waits for the reply.
 */
package quameto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import quameto.e0_2;
import quameto.f_2;
import quameto.j_2;
import quameto.k_2;

final class GmsServiceBrokerProxy implements k_2 {
    private final IBinder binder;

    GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void N5(j_2 callbacks, f_2 request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // Parcel layout: the interface token, then the callbacks binder or null, then a 1
                // followed by the request written by e0_2.a, or a lone 0 when request is null.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");

                IBinder asBinder = callbacks != null ? callbacks.asBinder() : null;

                data.writeStrongBinder(asBinder);

                if (request != null) {
                    data.writeInt(1);
                    e0_2.a(request, data, 0);
                } else {
                    data.writeInt(0);
                }

                this.binder.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
