/*
 * Clicks the main screen's drawer items on a single MainActivity and checks what each one starts.
 * The privacy and terms items open a WebActivity with a title and a loaded URL, the rate item
 * starts a market: link, and the tuner item goes through the microphone permission. The steps
 * share the activity and Robolectric's global switches, so their order matters. Activity checking
 * is on only for the second rate click, and the microphone is granted only after the denied path
 * has been checked.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;
import android.app.AlertDialog;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.tunner.TunnerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J25, J26 and the way into J22: privacy policy, terms, rate, and the tuner's microphone permission. */
@RunWith(RobolectricTestRunner.class)
public class DrawerLinksTest {

    @Test
    public void drawerItemsOpenTheirPagesTheStoreAndTheTuner() throws Exception {
        AppHost.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds the URL and then the title, in the same order as the view ids in items,
        // so index i pairs a drawer item with the page it should open.
        String[][] pages = {{"https://app.example/privacy_policy", "Kebijakan Privasi"}, {"https://app.example/terms", "Syarat & Ketentuan"}};
        int[] items = {R.id.menu_privacy_policy, R.id.menu_terms};
        for (int i = 0; i < 2; i++) {
            main.findViewById(items[i]).performClick();
            // The click starts the activity, and AppHost.follow hands back that WebActivity so its
            // views can be read.
            WebActivity web = AppHost.follow(main, WebActivity.class);
            assertEquals(pages[i][1], ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(pages[i][0], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }

        // rate: the store app; with no store app answering, the web page
        String id = "?id=" + main.getPackageName();
        main.findViewById(R.id.menu_rate).performClick();
        // With activity checking off, Robolectric records any started intent, so the first choice
        // the app makes, the market: details link, is what gets recorded.
        assertEquals("market://details" + id, shadowOf(main).getNextStartedActivity().getDataString());
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details" + id));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Web";
        // Only this exact web intent gets a resolver; the market: intent still has none.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(page, browser);
        // With checking on, starting an intent that nothing resolves throws, so the second click
        // has to take the app's fallback to the web details page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.menu_rate).performClick();
        assertEquals(page.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
        // Switched off again so the later permission, settings and tuner starts are recorded
        // without needing resolvers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // tuner: a denied microphone leads to the app's settings page; a granted one to the tuner
        main.findViewById(R.id.menu_tunner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A permission request shows up as a started activity with this action, which proves the
        // app asked instead of opening the tuner.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // The request code the activity chose is read back so the simulated answer below matches
        // that request.
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        // Calling the callback directly with DENIED stands for the user refusing the microphone.
        main.onRequestPermissionsResult(code, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Izin Ditolak", shadowOf(denied).getTitle());
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        // Once the permission is granted the next click should skip the request and start
        // TunnerActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.menu_tunner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TunnerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
