/*
 * Turns a status code and optional extras into a failure report for the c_2 client. In a(), a zero
 * status passes unless isSuccess() returns false. Each failing case calls c_2.b0 with 1 and hands
 * an f2.b_2 to deliverFailure.
 */
package quameto;

import android.app.PendingIntent;
import android.os.Bundle;

import quameto.W_2;
import quameto.c_2;

abstract class ClientCallback extends W_2 {
   final c_2 client;
   public final int statusCode;
   public final Bundle extras;

   protected ClientCallback(c_2 client, int statusCode, Bundle extras) {
      super(client, Boolean.TRUE);
      this.client = client;
      this.statusCode = statusCode;
      this.extras = extras;
   }

   @Override
   protected final void b() {
   }

   @Override
   protected final void a(Object ignored) {
      // With status 0 and isSuccess false, the failure carries 8 and no PendingIntent. With a
      // non-zero status it carries that status and the "pendingIntent" parcelable from extras, or
      // null when extras is null.
      if (statusCode == 0) {
         if (!isSuccess()) {
            c_2.b0(client, 1, null);
            deliverFailure(
                    new f2.b_2(8, null));
         }
      } else {
         c_2.b0(client, 1, null);
         PendingIntent resolution = null;
         if (extras != null) {
            resolution = extras.getParcelable("pendingIntent");
         }
         deliverFailure(new f2.b_2(statusCode, resolution));
      }
   }

   protected abstract boolean isSuccess();

   protected abstract void deliverFailure(f2.b_2 error);
}
