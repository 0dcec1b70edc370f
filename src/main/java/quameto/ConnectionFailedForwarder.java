/*
 * Adapts a j_2 to the c_2.b_2 interface by handing each j0 argument to the delegate unchanged.
 */
package quameto;

import quameto.c_2;

final class ConnectionFailedForwarder implements c_2.b_2 {
   final com.google.android.gms.common.api.internal.j_2 delegate;

   ConnectionFailedForwarder(com.google.android.gms.common.api.internal.j_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void j0(f2.b_2 connectionResult) {
      delegate.j0(connectionResult);
   }
}
