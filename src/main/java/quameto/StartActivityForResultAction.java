/*
 * A dialog listener action that starts the stored intent for a result through the g_2 host, using
 * the stored request code.
 */
package quameto;

import android.content.Intent;

import com.google.android.gms.common.api.internal.g_2;

final class StartActivityForResultAction extends BaseDialogClickListener {
    final Intent intent;
    final g_2 host;
    final int requestCode;

    StartActivityForResultAction(Intent intent, g_2 host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void performAction() {
        Intent intent = this.intent;
        // With a null intent a click only dismisses the dialog, since BaseDialogClickListener
        // dismisses it after any action.
        if (intent != null) {
            host.startActivityForResult(intent, this.requestCode);
        }
    }
}
