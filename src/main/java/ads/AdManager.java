/*
 * Loads and shows Google Mobile Ads banners and interstitials through one process-wide instance.
 * For a banner, each call configures a new AdView with a listener and a size, then starts the
 * load. On success the view replaces whatever the given FrameLayout holds and the callback gets
 * true. On failure the layout is emptied and the callback gets false. Interstitials take two
 * calls: loadInterstitial stores a loaded ad in the shared interstitialAd field, and a later
 * showInterstitial shows that stored ad or reports false at once when none is stored.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ext.ExtensionsKt;

public class AdManager {

    /**
     * Holds the interstitial from the latest successful load. A failed load sets it to null, and
     * setInterstitialAd can replace it directly.
     */
    private InterstitialAd interstitialAd;
    /**
     * Volatile, so the unsynchronized first read in getInstance sees an instance that another
     * thread has fully constructed.
     */
    private static volatile AdManager instance;

    /**
     * The null argument only selects the Companion constructor that takes a
     * DefaultConstructorMarker, and that constructor ignores it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Calls MobileAds.initialize and builds a new AdView on every invocation. isLoaded gets true
     * on a successful load and false after a failure; both calls are posted with runOnUiThread, so
     * they run on the UI thread even if the listener fires on another thread.
     */
    public final void loadBanner(final Activity activity, String unitId, final FrameLayout bannerLayout, boolean adaptive, final Function1 isLoaded) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(bannerLayout, "bannerLayout");
        Intrinsics.checkNotNullParameter(isLoaded, "isLoaded");

        MobileAds.initialize(activity);
        AdSizeProvider sizeProvider = new AdSizeProvider(activity);
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                activity.runOnUiThread(() -> {notifyFailed(isLoaded);});
                // Clearing on failure removes any banner left in this layout by an earlier
                // successful call.
                bannerLayout.removeAllViews();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                activity.runOnUiThread(() -> {notifyLoaded(isLoaded);});
                // Clearing first leaves the new AdView as the layout's only child.
                bannerLayout.removeAllViews();
                bannerLayout.addView(adView);
            }

            private static final void notifyLoaded(Function1 isLoaded) {
                Intrinsics.checkNotNullParameter(isLoaded, "$isLoaded");
                isLoaded.invoke(true);
            }

            private static final void notifyFailed(Function1 isLoaded) {
                Intrinsics.checkNotNullParameter(isLoaded, "$isLoaded");
                isLoaded.invoke(false);
            }
        });
        // With adaptive false, the fixed size AdSize.BANNER is used instead of the width-based one.
        adView.setAdSize(adaptive ? sizeProvider.getAdaptiveBannerSize() : AdSize.BANNER);
        AdRequest request = new AdRequest.Builder().build();
        // The listener and the size are both set before loadAd starts the request.
        adView.loadAd(request);
    }

    /**
     * Returns without requesting anything when ExtensionsKt.isNetworkAvailable reports no network,
     * and any stored ad stays in place. Otherwise the result arrives later: success stores the ad
     * and failure sets the field to null, so a failed reload discards an ad that was loaded
     * earlier but not yet shown.
     */
    public final void loadInterstitial(final Activity activity, String unitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        if (!ExtensionsKt.isNetworkAvailable(activity)) {
            return;
        }
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        InterstitialAd.load(activity, unitId, build, new InterstitialAdLoadCallback() {
            @Override 
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                interstitialAd = null;
            }

            // Stores the loaded ad for the next showInterstitial.
            @Override
            public void onAdLoaded(InterstitialAd intersAd) {
                Intrinsics.checkNotNullParameter(intersAd, "intersAd");
                interstitialAd = intersAd;
            }
        });
    }

    /**
     * With no stored ad, isShowing gets false on the UI thread and nothing is shown. Otherwise the
     * stored ad is shown, and isShowing is called only later from the content callback.
     */
    public final void showInterstitial(final Activity activity, final Function1 isShowing) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(isShowing, "isShowing");
        if (interstitialAd != null) {
            // Each use copies the field into a local first, so the null check and the call it
            // guards see the same reference.
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                // show(activity) is called before the content callback is attached.
                ad.show(activity);
            }
            InterstitialAd currentAd = interstitialAd;
            if (currentAd != null) {
                currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override 
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Dismissed reports true, failed-to-show reports false; clicked (a dismiss
                        // follows it), impression and shown report nothing.
                    }

                    @Override 
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        activity.runOnUiThread(() -> {notifyClosed(isShowing);});
                    }

                    @Override 
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "p0");
                        super.onAdFailedToShowFullScreenContent(adError);
                        activity.runOnUiThread(() -> {notifyFailedToShow(isShowing);});
                    }

                    @Override 
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override 
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    private static final void notifyShown(Function1 isShowing) {
                        Intrinsics.checkNotNullParameter(isShowing, "$isShowing");
                        isShowing.invoke(true);
                    }

                    private static final void notifyClosed(Function1 isShowing) {
                        Intrinsics.checkNotNullParameter(isShowing, "$isShowing");
                        isShowing.invoke(true);
                    }

                    private static final void notifyFailedToShow(Function1 isShowing) {
                        Intrinsics.checkNotNullParameter(isShowing, "$isShowing");
                        isShowing.invoke(false);
                    }
                });
                return;
            }
            return;
        }
        // Reached only when interstitialAd was null at the first check; the branches above return
        // without calling isShowing.
        activity.runOnUiThread(() -> {reportNotShowing(isShowing);});
    }

    private static final void reportNotShowing(Function1 isShowing) {
        Intrinsics.checkNotNullParameter(isShowing, "$isShowing");
        isShowing.invoke(false);
    }

    public final static class Companion {
        private Companion() {
            super();
        }

        /**
         * Uses double-checked locking. The volatile read serves the common case without a lock,
         * and the second read under the Companion monitor keeps concurrent first calls from
         * creating two instances.
         */
        public final AdManager getInstance() {
            AdManager adManager = AdManager.getInstanceOrNull();
            if (adManager == null) {
                final Companion companion = Companion.this;
                synchronized (companion) {
                    adManager = AdManager.getInstanceOrNull();
                    if (adManager == null) {
                        adManager = new AdManager();
                        setInstance(adManager);
                    }
                }
            }
            return adManager;
        }

        /**
         * The static Companion field is built through this constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Replaces the stored interstitial without loading one; passing null makes the next
     * showInterstitial report false at once.
     */
    public static final void setInterstitialAd(AdManager adManager, InterstitialAd ad) {
        adManager.interstitialAd = ad;
    }

    /**
     * Returns null until getInstance or setInstance has stored an instance.
     */
    public static final AdManager getInstanceOrNull() {
        return instance;
    }

    /**
     * Does no locking of its own; getInstance calls it inside its synchronized block.
     */
    public static final void setInstance(AdManager adManager) {
        instance = adManager;
    }
}
