/*
 * Drives the remove-ads screen. BillingClient's test hook stands for a delivered purchase, and the
 * checks cover the "xIsPremium" pref, the screen's two panels and whether the main screen gets a
 * banner and an interstitial. Before each test the static AdManager instance is cleared, so no ad
 * loaded by an earlier test is still held. subscribe taps the buy button and waits for the cancel
 * toast, which shows that the tap alone grants nothing. In the first test only the later
 * deliverPurchaseForTest call turns premium on.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ads.AdManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J24: remove ads. Only a delivered purchase makes the user premium, and then no ad is asked for. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Before
    public void start() throws Exception {
        AppHost.start();
        // Clears the singleton by reflection so Companion.getInstance() builds a fresh manager.
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
    }

    /** Stores ad units (as the server's ads config does), opens the main screen, returns its home banner frame. */
    static ViewGroup mainBanner(SubscriptionActivity sub) {
        sub.putStringPref("xAdsBanner", "ca-app-pub-0/2");
        sub.putStringPref("xAdsInterstitial", "ca-app-pub-0/3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the main screen's banner frame to exist before it is handed back.
        AppHost.waitFor(() -> main.findViewById(R.id.frameAdBanner) != null);
        return main.findViewById(R.id.frameAdBanner);
    }

    static Object heldInterstitial() {
        // Reads the private field by reflection; null means no interstitial is loaded.
        return ReflectionHelpers.getField(AdManager.Companion.getInstance(), "interstitialAd");
    }

    static SubscriptionActivity subscribe(SubscriptionActivity sub) {
        // Runs pending main-looper work before the tap so the screen is ready for it.
        ShadowLooper.idleMainLooper();
        AppHost.tap(sub.findViewById(R.id.btn_subscribe));
        // The cancel toast is the purchase flow's answer to a bare tap; premium must still be off
        // afterwards.
        AppHost.waitFor(() -> "Pembelian dibatalkan".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sub.getBooleanPref("xIsPremium", false));
        return sub;
    }

    @Test
    public void onlyADeliveredPurchaseGrantsPremiumAndThenNoAdIsRequested() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_remove_ads).performClick();
        SubscriptionActivity sub = subscribe(AppHost.follow(main, SubscriptionActivity.class));

        BillingClient.deliverPurchaseForTest("token-1");
        AppHost.waitFor(() -> sub.getBooleanPref("xIsPremium", false));
        // The purchase list of the most recent client is read by reflection to check that the app
        // acknowledged the delivered purchase.
        List<Purchase> owned = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(BillingClient.class, "latest"), "owned");
        assertTrue(owned.get(0).isAcknowledged());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.tvOk).performClick();
        // After a purchase the not-purchased panel is hidden and the other panel is shown, the
        // reverse of the new-user state below.
        assertEquals(View.GONE, sub.findViewById(R.id.ll_not_purchased).getVisibility());
        assertEquals(View.VISIBLE, sub.findViewById(R.id.llready_to_purchase).getVisibility());

        ViewGroup banner = mainBanner(sub);
        ShadowLooper.idleMainLooper();
        // For a premium user the banner frame stays empty, no interstitial is held and the drawer
        // item shows the premium label.
        assertEquals(0, banner.getChildCount());
        assertNull(heldInterstitial());
        assertEquals("Premium Aktif", ((TextView) banner.getRootView().findViewById(R.id.remove_ads)).getText().toString());
    }

    @Test
    public void aNewUserIsUnpaidAndSeesAds() {
        SubscriptionActivity sub = subscribe(Robolectric.buildActivity(SubscriptionActivity.class).setup().get());
        assertEquals(View.VISIBLE, sub.findViewById(R.id.ll_not_purchased).getVisibility());
        assertEquals(View.GONE, sub.findViewById(R.id.llready_to_purchase).getVisibility());
        ViewGroup banner = mainBanner(sub);
        // An unpaid user gets exactly one banner view, and an interstitial is loaded.
        AppHost.waitFor(() -> banner.getChildCount() == 1 && heldInterstitial() != null);
        assertNotNull(heldInterstitial());
    }
}
