package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import c5.l_2;

import d5.s_2;

/**
 * Static entry points that route every call through the shared AdManager. The interstitial loaded
 * by one call is therefore the one shown by another.
 */
public abstract class AdsExtensionsKt {
    public static final void loadBanner(Activity activity, String unitId, FrameLayout bannerLayout, boolean adaptive, l_2 isLoaded) {
        // The activity is labelled "<this>" because it acts as the receiver of these helpers.
        s_2.f(activity, "<this>");
        s_2.f(unitId, "unitId");
        s_2.f(bannerLayout, "bannerLayout");
        s_2.f(isLoaded, "isLoaded");
        AdManager.Companion.getInstance().loadBanner(activity, unitId, bannerLayout, adaptive, isLoaded);
    }

    public static final void loadInterstitial(Activity activity, String unitId) {
        s_2.f(activity, "<this>");
        s_2.f(unitId, "unitId");
        AdManager.Companion.getInstance().loadInterstitial(activity, unitId);
    }

    public static final void showInterstitial(Activity activity, l_2 listener) {
        s_2.f(activity, "<this>");
        s_2.f(listener, "listener");
        AdManager.Companion.getInstance().showInterstitial(activity, listener);
    }
}
