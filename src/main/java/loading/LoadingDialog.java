package loading;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One modal "please wait" dialog at a time, shown over the given activity until hide().
 */
public final class LoadingDialog {
    private static ProgressDialog dialog;
    private static Activity owner;

    private LoadingDialog() {
    }

    public static void show(Activity activity, String message) {
        hide();
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(message);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
        dialog = progress;
        owner = activity;
    }

    public static void hide() {
        // A destroyed activity has already taken its windows down, so there is nothing to dismiss.
        if (dialog != null && !owner.isDestroyed() && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        owner = null;
    }
}
