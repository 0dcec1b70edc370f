/*
 * Computes an anchored adaptive banner size for the current orientation from the screen width of
 * the given context.
 */
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class AdSizeProvider {
    private final Context context;

    public AdSizeProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final AdSize getAdaptiveBannerSize() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts pixels to density-independent units and truncates; for example, 1080 px at
        // density 2.625 gives 411.43, which becomes 411.
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return adSize;
    }
}
