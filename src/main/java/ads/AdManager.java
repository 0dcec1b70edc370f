package ads;

import E1.d_2;
import E1.g_2;
import E1.h_2;
import E1.m_2;

import R1.b_2;

import android.app.Activity;
import android.widget.FrameLayout;

import c5.l_2;

import com.google.android.gms.ads.MobileAds;

import d5.j_2;
import d5.s_2;

import app.ext.ExtensionsKt;

/**
 * Shared ad loader. It holds at most one loaded interstitial, in a lazily created process-wide
 * instance.
 */
public class AdManager {

    private R1.a_2 interstitialAd;
    /**
     * This is volatile so the double-checked creation in Companion.getInstance publishes a fully
     * built object to other threads.
     */
    private static volatile AdManager instance;

    public static final Companion Companion = new Companion(null);

    /**
     * Builds a new view on each call. isLoaded is invoked on the UI thread with true on load and
     * false on failure.
     */
    public final void loadBanner(final Activity activity, String unitId, final FrameLayout bannerLayout, boolean adaptive, final l_2 isLoaded) {
        s_2.f(activity, "activity");
        s_2.f(unitId, "unitId");
        s_2.f(bannerLayout, "bannerLayout");
        s_2.f(isLoaded, "isLoaded");

        MobileAds.a(activity);
        AdSizeProvider sizeProvider = new AdSizeProvider(activity);
        final E1.i_2 adView = new E1.i_2(activity);
        adView.setAdUnitId(unitId);
        // The listener is attached before the size is set and the request starts, so no callback
        // can be missed.
        adView.setAdListener(new d_2() {
            @Override
            public void e(m_2 error) {
                s_2.f(error, "p0");
                // The callback is posted to the UI thread, but the layout is cleared right away.
                // The callback therefore sees an already-emptied layout.
                activity.runOnUiThread(() -> {loadBanner$notifyFailed(isLoaded);});
                bannerLayout.removeAllViews();
            }

            @Override
            public void i() {
                super.i();
                activity.runOnUiThread(() -> {loadBanner$notifyLoaded(isLoaded);});
                // Clears any earlier banner so the layout only ever holds the newest view.
                bannerLayout.removeAllViews();
                bannerLayout.addView(adView);
            }

            private static final void loadBanner$notifyLoaded(l_2 isLoaded) {
                s_2.f(isLoaded, "$isLoaded");
                isLoaded.invoke(true);
            }

            private static final void loadBanner$notifyFailed(l_2 isLoaded) {
                s_2.f(isLoaded, "$isLoaded");
                isLoaded.invoke(false);
            }
        });
        // With adaptive false, the fixed size h_2.i is used instead of the width-based one.
        adView.setAdSize(adaptive ? sizeProvider.getAdaptiveBannerSize() : h_2.i);
        g_2 request = new g_2.a_2().g();
        adView.b(request);
    }

    /**
     * Returns without loading or reporting when there is no network. Any interstitial already held
     * is kept.
     */
    public final void loadInterstitial(final Activity activity, String unitAd) {
        s_2.f(activity, "activity");
        s_2.f(unitAd, "unitAd");
        if (!ExtensionsKt.isNetworkAvailable(activity)) {
            return;
        }
        g_2 build = new g_2.a_2().g();
        s_2.e(build, "build(...)");
        R1.a_2.b(activity, unitAd, build, new b_2() {
            @Override 
            public void a(m_2 intersAd) {
                s_2.f(intersAd, "intersAd");
                // Drops the held interstitial, so a later showInterstitial reports false.
                interstitialAd = null;
            }

            @Override 
            public void b(Object obj) {
                // Unwraps the untyped callback and stores the loaded ad for the next
                // showInterstitial.
                c((R1.a_2) obj);
            }

            public void c(R1.a_2 intersAd) {
                s_2.f(intersAd, "intersAd");
                interstitialAd = intersAd;
            }
        });
    }

    /**
     * Reports true or false to isShowing on the UI thread. With no held ad it reports false at
     * once.
     */
    public final void showInterstitial(final Activity activity, final l_2 isShowing) {
        s_2.f(activity, "activity");
        s_2.f(isShowing, "isShowing");
        if (interstitialAd != null) {
            R1.a_2 ad = interstitialAd;
            if (ad != null) {
                // e(activity) is called before the c(...) listener is attached.
                ad.e(activity);
            }
            R1.a_2 currentAd = interstitialAd;
            if (currentAd != null) {
                currentAd.c(new E1.l_2() {
                    @Override 
                    public void a() {
                        super.a();
                        // a() and b() both report true. c(...) reports false. d() and e() report
                        // nothing.
                        activity.runOnUiThread(() -> {showInterstitial$notifyShown(isShowing);});
                    }

                    @Override 
                    public void b() {
                        super.b();
                        activity.runOnUiThread(() -> {showInterstitial$notifyOpened(isShowing);});
                    }

                    @Override 
                    public void c(E1.b_2 adError) {
                        s_2.f(adError, "p0");
                        super.c(adError);
                        activity.runOnUiThread(() -> {showInterstitial$notifyDismissed(isShowing);});
                    }

                    @Override 
                    public void d() {
                        super.d();
                    }

                    @Override 
                    public void e() {
                        super.e();
                    }

                    private static final void showInterstitial$notifyShown(l_2 isShowing) {
                        s_2.f(isShowing, "$isShowing");
                        isShowing.invoke(true);
                    }

                    private static final void showInterstitial$notifyOpened(l_2 isShowing) {
                        s_2.f(isShowing, "$isShowing");
                        isShowing.invoke(true);
                    }

                    private static final void showInterstitial$notifyDismissed(l_2 isShowing) {
                        s_2.f(isShowing, "$isShowing");
                        isShowing.invoke(false);
                    }
                });
                return;
            }
            return;
        }
        activity.runOnUiThread(() -> {showInterstitial$reportNotShowing(isShowing);});
    }

    private static final void showInterstitial$reportNotShowing(l_2 isShowing) {
        s_2.f(isShowing, "$isShowing");
        isShowing.invoke(false);
    }

    public final static class Companion {
        private Companion() {
            super();
        }

        /**
         * Double-checked locking on the Companion. Concurrent first calls create exactly one
         * AdManager.
         */
        public final AdManager getInstance() {
            AdManager adManager = AdManager.getInstance();
            if (adManager == null) {
                final Companion companion = Companion.this;
                synchronized (companion) {
                    adManager = AdManager.getInstance();
                    if (adManager == null) {
                        adManager = new AdManager();
                        setInstance(adManager);
                    }
                }
            }
            return adManager;
        }

        public Companion(j_2 marker) {
            this();
        }
    }

    public static final void setInterstitialAd$p(AdManager adManager, R1.a_2 ad) {
        adManager.interstitialAd = ad;
    }

    public static final AdManager getInstance() {
        return instance;
    }

    public static final void setInstance(AdManager adManager) {
        instance = adManager;
    }
}
