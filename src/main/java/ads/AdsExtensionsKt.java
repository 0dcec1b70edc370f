/*
 * Static entry points that take the Activity as their first argument, named "<this>" in the null
 * checks. They forward banner and interstitial calls to the shared AdManager from
 * Companion.getInstance, so loadInterstitial and showInterstitial here act on the same stored ad.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdsExtensionsKt {
    /**
     * Null arguments fail the Intrinsics checks here, before the shared instance is created or
     * fetched.
     */
    public static final void loadBanner(Activity activity, String unitId, FrameLayout bannerLayout, boolean adaptive, Function1<? super Boolean, Unit> isLoaded) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(bannerLayout, "bannerLayout");
        Intrinsics.checkNotNullParameter(isLoaded, "isLoaded");
        AdManager.Companion.getInstance().loadBanner(activity, unitId, bannerLayout, adaptive, isLoaded);
    }

    public static final void loadInterstitial(Activity activity, String unitId) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        AdManager.Companion.getInstance().loadInterstitial(activity, unitId);
    }

    /**
     * listener gets false at once if no interstitial has been loaded yet or the last load failed.
     */
    public static final void showInterstitial(Activity activity, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdManager.Companion.getInstance().showInterstitial(activity, listener);
    }
}
