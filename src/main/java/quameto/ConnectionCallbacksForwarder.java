/*
 * Adapts a d_2 to the c_2.a_2 interface by passing each K0 and y0 call, with its argument
 * unchanged, straight to the delegate.
 */
package quameto;

import android.os.Bundle;

import quameto.c_2;

final class ConnectionCallbacksForwarder implements c_2.a_2 {
   final com.google.android.gms.common.api.internal.d_2 delegate;

   ConnectionCallbacksForwarder(com.google.android.gms.common.api.internal.d_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void K0(Bundle bundle) {
      delegate.K0(bundle);
   }

   @Override
   public final void y0(int result) {
      delegate.y0(result);
   }
}
