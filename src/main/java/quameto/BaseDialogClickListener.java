/*
 * A dialog button listener that runs a subclass action and then always dismisses the dialog. One
 * factory wraps an Activity in z_2 and the other wraps a g_2 host in StartActivityForResultAction;
 * each takes an intent and a request code.
 */
package quameto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.internal.g_2;

import quameto.z_2;

public abstract class BaseDialogClickListener implements DialogInterface.OnClickListener {
   public static BaseDialogClickListener createStartActivityListener(final Activity activity,
                                                              final Intent intent,
                                                              final int requestCode) {
      return new z_2(intent, activity, requestCode);
   }

   public static BaseDialogClickListener createFragmentListener(final g_2 fragment,
                                                                     final Intent intent,
                                                                     final int requestCode) {
      return new StartActivityForResultAction(intent, fragment, requestCode);
   }

   /**
    * Called once per click, before the dialog is dismissed.
    */
   protected abstract void performAction();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // An ActivityNotFoundException from the action is swallowed. Any other exception propagates,
      // but the finally block still dismisses the dialog first.
      try {
         performAction();
      } catch (ActivityNotFoundException e) {
         Build.FINGERPRINT.contains("generic");
      } finally {
         dialog.dismiss();
      }
   }
}
