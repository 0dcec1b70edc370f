/*
 * Drives the main screen under Robolectric through real view clicks and back-dispatcher presses.
 * Before each test it stops ChordServer ahead of AppHost.start and builds a fresh MainActivity.
 * After each action it drains the main looper, so queued fragment and UI work lands before the
 * asserts. The helpers tab, back, page and open wrap those steps; page depends on the
 * "f"-plus-position tags ViewPager2 gives its fragments. One test walks the bottom bar and the
 * back order, one opens each drawer item and reads the started intent, and one waits for stored ad
 * units and keywords, then counts chord opens to check the ad gate and the premium flag.
 */
package com.quadaro.kuncigitaroffline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import chordserver.ChordServer;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.tunner.TunnerActivity;
import com.quadaro.kuncigitaroffline.ui.activity.ChordDetailActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MyChordActivity;
import com.quadaro.kuncigitaroffline.ui.activity.RequestChordActivity;
import com.quadaro.kuncigitaroffline.ui.activity.SettingActivity;
import com.quadaro.kuncigitaroffline.ui.activity.SubscriptionActivity;
import com.quadaro.kuncigitaroffline.ui.activity.WebActivity;
import com.quadaro.kuncigitaroffline.ui.fragment.BookmarkFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.HistoryFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.HomeFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.Searchv2Fragment;
import com.quadaro.kuncigitaroffline.ui.fragment.TrendingFragment;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import util.KeywordStore;

/** Jobs of the main screen: bottom bar and back (J1), drawer (J2), start-up loads and ads (B1-B4), pager pages (7). */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Tests that relaunch the screen reassign this field, so every helper acts on the newest
     * instance.
     */
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        ChordServer.stop(); // fresh data: other tests add views and keywords
        AppHost.start();
        // setup() runs the activity through create, start, resume and visible, so the pager and
        // bottom bar exist before a test acts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void settle() throws Exception {
        HomeJobsTest.settle();
    }

    private ViewPager2 pager() {
        return main.findViewById(R.id.viewPager);
    }

    /**
     * index is the child position inside bottomBar; the first test maps it one to one onto pager
     * positions 0 to 3.
     */
    private void tab(int index) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(index).performClick();
        // Idling runs the click's posted work, such as the pager's page change, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private void back() {
        // Going through the OnBackPressedDispatcher lets registered back callbacks handle the
        // press as a real back key would.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private Fragment page(int index) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position under the default getItemId; the result is null for a page never created.
        return main.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void bottomBarSwitchesPagesAndBackPopsSearchThenHomeThenExitsOnSecondPress() {
        List<Class<?>> pages = Arrays.asList(HomeFragment.class, TrendingFragment.class, BookmarkFragment.class, HistoryFragment.class);
        // Visits Trending, Bookmark, History and then Home again, so all four pages have been
        // created and resumed before the added-state checks below.
        for (int i : new int[] {1, 2, 3, 0}) {
            tab(i);
            assertEquals(i, pager().getCurrentItem());
            assertTrue(pages.get(i).isInstance(page(i)) && page(i).isResumed());
        }
        // MaxLifecycleEnforcer: every page stays added after it resumed, the shown one is primary.
        FragmentManager fm = main.getSupportFragmentManager();
        for (int i = 0; i < 4; i++) assertTrue(page(i).isAdded() && page(i).getView() != null);
        // Home was shown last, so it is the primary navigation fragment.
        assertEquals(page(0), fm.getPrimaryNavigationFragment());

        // Search opens as a fragment in frameFragment, over the pager rather than as one of its
        // pages.
        main.findViewById(R.id.btnSearch).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fm.findFragmentById(R.id.frameFragment) instanceof Searchv2Fragment);
        // Switching tab while search is open: the first back press removes the search fragment but
        // leaves the pager on tab 2.
        tab(2);
        back();
        assertNull(fm.findFragmentById(R.id.frameFragment));
        assertEquals(2, pager().getCurrentItem());
        // The next press goes from a non-home tab to Home and reselects Home's bottom-bar item.
        back();
        assertEquals(0, pager().getCurrentItem());
        assertTrue(((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0).isSelected());
        // On Home the first press only shows a toast and keeps the activity.
        back();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(2132017215), ShadowToast.getTextOfLatestToast());
        // Moving the clock 2100 ms lets the press window run out. The next press then counts as a
        // first press again and does not finish the screen.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        back();
        assertFalse(main.isFinishing());
        // A second press inside the window finishes the activity.
        back();
        assertTrue(main.isFinishing());
    }

    private Intent open(int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The menu button is clicked only while the drawer is closed, so a call made with the
        // drawer already open doesn't press the toggle again.
        if (!drawer.isDrawerOpen(GravityCompat.START)) main.findViewById(R.id.menuNavigation).performClick();
        // Forty 16 ms frames give about 640 ms of slide; computeScroll moves the drawer each frame
        // because nothing draws it here.
        for (int frame = 0; frame < 40; frame++) { // the drawer slides in as frames are drawn
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(item).performClick();
        ShadowLooper.idleMainLooper();
        // This is null when the click started nothing. Callers dereference it, so a missing start
        // fails with an exception.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreensAndPremiumOnlyRelabelsRemoveAds() {
        // Granted before the loop so that the tuner item's start can be checked the same way as
        // the other items.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Object[][] items = {{R.id.menu_remove_ads, SubscriptionActivity.class}, {R.id.menu_my_chord, MyChordActivity.class},
                {R.id.menu_setting, SettingActivity.class}, {R.id.menu_request, RequestChordActivity.class},
                {R.id.menu_tunner, TunnerActivity.class}, {R.id.menu_privacy_policy, WebActivity.class}};
        for (Object[] item : items) {
            // For each pair of menu id and expected screen, compares the class name in the started
            // intent's component.
            assertEquals(((Class<?>) item[1]).getName(), open((Integer) item[0]).getComponent().getClassName());
        }
        // The terms item passes its page address to the screen it starts as the "url" extra.
        assertEquals("https://app.example/terms", open(R.id.menu_terms).getStringExtra("url"));
        // Rate builds a store URI from the app's own package name.
        assertTrue(open(R.id.menu_rate).getData().toString().startsWith("market://details?id=" + main.getPackageName()));

        // The premium flag is read when the activity is created, so it is rebuilt to show the
        // relabelled remove-ads text; the item still opens SubscriptionActivity.
        main.putBooleanPref("xIsPremium", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(2132017284), ((TextView) main.findViewById(R.id.remove_ads)).getText().toString());
        assertEquals(SubscriptionActivity.class.getName(), open(R.id.menu_remove_ads).getComponent().getClassName());
    }

    @Test
    public void startStoresAdUnitsAndKeywordsThenShowsBannerAndEveryNinthOpenAnAd() {
        // Polls until the start-up loads have stored the interstitial unit and at least one
        // keyword, because both finish asynchronously.
        AppHost.waitFor(() -> !main.getStringPref("xAdsInterstitial", "").isEmpty()
                && !new KeywordStore(main).getKeywords().isEmpty());
        assertEquals("ca-app-pub-0000000000000000/2000000002", main.getStringPref("xAdsBanner", ""));
        assertEquals("ca-app-pub-0000000000000000/3000000003", main.getStringPref("xAdsInterstitial", ""));
        assertEquals(Arrays.asList("hujan", "senja", "pelangi", "jalan pulang"), new KeywordStore(main).getKeywords());

        // The next launch loads the stored units: the home banner shows, the ninth chord open shows the ad first.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.frameAdBanner);
        RecyclerView liked = main.findViewById(R.id.rvChordAlsoYouLike);
        AppHost.waitFor(() -> banner.getVisibility() == View.VISIBLE && liked.getAdapter() != null);
        // Clicks the first liked row nine times. Opens 1 to 8 start a screen at once; the ninth
        // starts nothing yet, because the ad comes first.
        for (int open = 1; open <= 9; open++) {
            HomeJobsTest.row(liked, 0).performClick();
            // getNextStartedActivity also removes the intent it returns, so each turn sees only
            // its own click's start.
            assertEquals(open == 9, shadowOf(main).getNextStartedActivity() == null);
        }
        // Idling runs the work posted after the ad, which then starts the held-back chord sheet.
        ShadowLooper.idleMainLooper();
        assertEquals(ChordDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With premium set, all nine opens start a screen directly and the banner frame stays
        // GONE.
        main.putBooleanPref("xIsPremium", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rvChordAlsoYouLike)).getAdapter() != null);
        for (int open = 1; open <= 9; open++) {
            HomeJobsTest.row(main.findViewById(R.id.rvChordAlsoYouLike), 0).performClick();
            assertTrue(shadowOf(main).getNextStartedActivity() != null);
        }
        assertEquals(View.GONE, main.findViewById(R.id.frameAdBanner).getVisibility());
    }
}
