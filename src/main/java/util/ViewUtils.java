package util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers for the tuner screen.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    // A theme attribute that points at a colour resource (or a colour state list) gives that
    // colour, otherwise the attribute's own value.
    public static int resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    public static void showView(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(150);
    }

    // Fades out a visible view. A view still fading in or out is left to finish its fade.
    public static void hideView(View view) {
        if (view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f) {
            view.animate().alpha(0f).setDuration(150).withEndAction(() -> view.setVisibility(View.INVISIBLE));
        }
    }
}
