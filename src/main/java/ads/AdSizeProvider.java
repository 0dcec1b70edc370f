package ads;

import E1.h_2;

import android.content.Context;
import android.util.DisplayMetrics;

import d5.s_2;

/**
 * Turns the screen width into the size for an adaptive banner that fits the current orientation.
 */
public final class AdSizeProvider {
    private final Context context;

    public AdSizeProvider(Context context) {
        s_2.f(context, "context");
        this.context = context;
    }

    public final h_2 getAdaptiveBannerSize() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts the width to dp, dropping the fraction. For example, 1080 px at density 2.625
        // gives 411 dp.
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        h_2 adSize = h_2.a(context, width);
        s_2.e(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return adSize;
    }
}
