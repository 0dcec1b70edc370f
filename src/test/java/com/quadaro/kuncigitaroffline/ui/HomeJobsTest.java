/*
 * Runs MainActivity against the local chord server that AppHost starts, checking the home lists,
 * the popular and latest pages with paging and refresh, trending numbering, error states with no
 * reachable server, and late answers after the screen is destroyed. Before each test the
 * ChordDatabase singleton is cleared by reflection and the server is restarted, so every test sees
 * the stock data. After each test, settle waits until OkHttp has no running calls, then the server
 * is stopped and the chord.data property is cleared. row and texts create and bind holders
 * straight from the adapter, so they read every item whether or not it is laid out.
 */
package com.quadaro.kuncigitaroffline.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.network.ChordApi;
import app.viewmodel.HistoryViewModel;
import chordserver.ChordServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.db.ChordDatabase;
import com.quadaro.kuncigitaroffline.db.HistoryEntity;
import com.quadaro.kuncigitaroffline.ui.activity.ChordBySingerActivity;
import com.quadaro.kuncigitaroffline.ui.activity.ChordDetailActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Home tab (J3), popular today / this week / latest (J4-J6) and trending (J7), with the server down. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Tests that build their own activity replace this.
     */
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        // Nulling the static INSTANCE makes the next getDatabase open a new database.
        Field db = ChordDatabase.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        db.set(null, null);
        ChordServer.stop(); // fresh data: other tests add views and keywords
        AppHost.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the calls in flight end while the looper turns: a call left waiting for its App Check token holds one of OkHttp's five slots per host for good. */
    static void settle() throws Exception {
        // The API's OkHttp client is a static field read by reflection; only its dispatcher's
        // running count is used.
        Field f = ChordApi.ApiFactory.class.getDeclaredField("client");
        f.setAccessible(true);
        AppHost.waitFor(() -> ((OkHttpClient) getUnchecked(f)).dispatcher().runningCallsCount() == 0);
    }

    /**
     * Rethrows the checked exception as AssertionError so the read can sit inside a lambda.
     */
    private static Object getUnchecked(Field f) {
        try {
            return f.get(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void serverBack() throws Exception {
        // Calls are drained before the server stops, so none of them fails against a closed
        // server.
        settle();
        ChordServer.stop();
        // Without this, the next start would serve the temporary data of the paging test.
        System.clearProperty("chord.data");
    }

    /** Row of a list as the adapter builds and binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Uses the item view type for that position, so adapters with several layouts get the
        // matching one; each call makes a new, unattached holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Throws ClassCastException if the id is not a TextView in some row.
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private RecyclerView loaded(int id) {
        // Waits until the list exists, has an adapter and holds at least one item.
        AppHost.waitFor(() -> {
            RecyclerView list = main.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return main.findViewById(id);
    }

    private Intent started() {
        // Each call consumes one started intent, so successive calls see successive launches.
        return shadowOf(main).getNextStartedActivity();
    }

    private void homeTab(int index) {
        // Index 0 to 3 picks a tab by its title text inside the first pager page, tagged "f0".
        int[] titles = {R.string.home_tab_top_menu, R.string.home_tab_most_viewed, R.string.home_tab_top_view, R.string.home_tab_recent_update};
        ArrayList<View> tab = new ArrayList<>();
        main.getSupportFragmentManager().findFragmentByTag("f0").requireView()
                .findViewsWithText(tab, main.getString(titles[index]), View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying that text is clicked, and the looper idles so the page switch
        // runs.
        tab.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeTabShowsSingersRecommendationsAndHistory() {
        RecyclerView singers = loaded(R.id.rvPopularSinger);
        assertEquals(List.of("Dara Pelangi", "Awan Senja", "Angin Timur", "Bintang Laut", "Kelana Band", "7 Langkah"),
                texts(singers, R.id.tv_singer_name));
        // The second singer's row must open the singer screen with id s02.
        row(singers, 1).performClick();
        Intent singer = started();
        assertEquals(ChordBySingerActivity.class.getName(), singer.getComponent().getClassName());
        assertEquals("s02", singer.getStringExtra("singerId"));
        assertEquals("Awan Senja", singer.getStringExtra("singerName"));

        RecyclerView liked = loaded(R.id.rvChordAlsoYouLike);
        assertEquals(List.of("Lagu Untuk Ibu", "Senja Terakhir", "Hujan di Bulan Juni", "Ombak Biru", "Kelana"),
                texts(liked, R.id.tvSongName));
        row(liked, 1).performClick();
        Intent chord = started();
        assertEquals(ChordDetailActivity.class.getName(), chord.getComponent().getClassName());
        assertEquals("c03", chord.getStringExtra("_id"));

        View more = main.findViewById(R.id.tvReadMoreHistory);
        HistoryViewModel history = new HistoryViewModel(RuntimeEnvironment.getApplication());
        // Five history entries are added one by one; after each, the test waits for the count and
        // checks that read-more stays GONE until there are five.
        for (int i = 1; i <= 5; i++) {
            history.addHistory(new HistoryEntity(0, "c0" + i, "Song " + i, "Singer", "s01", i, i));
            int count = i;
            AppHost.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rvHistoryHome)).getAdapter() != null
                    && ((RecyclerView) main.findViewById(R.id.rvHistoryHome)).getAdapter().getItemCount() == count);
            assertEquals(i >= 5 ? View.VISIBLE : View.GONE, more.getVisibility());
        }
        more.performClick();
        // Read-more switches the main pager to page 3.
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void popularTodayWeekAndLatestWithPagingAndRefresh() throws Exception {
        // 25 songs on the server (13 new ones not viewed): latest shows 20, load-more appends 5, pull-to-refresh starts over.
        ChordServer.stop();
        // The stock chords file is loaded, and its first chord is copied 13 times as c13 to c25,
        // with distinct creation times and zero day and week views.
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/chordserver/chords.json")), JsonObject.class);
        JsonArray chords = data.getAsJsonArray("chords");
        for (int i = 13; i <= 25; i++) {
            JsonObject c = chords.get(0).getAsJsonObject().deepCopy();
            c.addProperty("_id", "c" + i);
            c.addProperty("full_title", "Lagu " + i);
            c.addProperty("created_at", "2025-01-" + i + "T09:00:00Z");
            c.addProperty("views_day", 0);
            c.addProperty("views_week", 0);
            chords.add(c);
        }
        File file = File.createTempFile("chords", ".json");
        Files.writeString(file.toPath(), data.toString());
        // The server is pointed at the rewritten temporary file before AppHost.start.
        System.setProperty("chord.data", file.getPath());
        AppHost.start();
        homeTab(1);
        RecyclerView today = loaded(R.id.rvPopularToday);
        assertEquals(List.of("Senja Terakhir", "Pelangi Sore", "Ombak Biru"), texts(today, R.id.tvSongName).subList(0, 3));
        row(today, 0).performClick();
        assertEquals("c03", started().getStringExtra("_id"));
        homeTab(2);
        RecyclerView week = loaded(R.id.rvPopularWeek);
        assertEquals(List.of("Senja Terakhir", "Pelangi Sore", "Lagu Untuk Ibu"), texts(week, R.id.tvSongName).subList(0, 3));

        homeTab(3);
        RecyclerView latest = loaded(R.id.rvLatestSong);
        // The first page holds 20 items, led by the newest copy.
        assertEquals(20, latest.getAdapter().getItemCount());
        assertEquals("Lagu 25", texts(latest, R.id.tvSongName).get(0));
        SmartRefreshLayout refresh = (SmartRefreshLayout) latest.getParent();
        // Load-more appends the remaining 5, ending at 25 with an original song last.
        refresh.autoLoadMore();
        AppHost.waitFor(() -> latest.getAdapter().getItemCount() == 25);
        assertEquals("Lagu Untuk Ibu", texts(latest, R.id.tvSongName).get(24));
        // Three seconds of looper time pass before the refresh starts.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        refresh.autoRefresh();
        // A refresh starts over from the first page, dropping back to 20.
        AppHost.waitFor(() -> latest.getAdapter().getItemCount() == 20);
    }

    @Test
    public void trendingShowsTopThreeThenNumbersFromFour() {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        RecyclerView top = loaded(R.id.rvTrendingTopThree);
        assertEquals(List.of("Lagu Untuk Ibu", "Senja Terakhir", "Pelangi Sore"), texts(top, R.id.tv_title));
        assertEquals(main.getString(R.string.number_of_trending, 1), texts(top, R.id.tv_number_of_trending).get(0));
        RecyclerView rest = main.findViewById(R.id.rvTrending);
        // Ten trending songs give 3 at the top and 7 in the rest.
        assertEquals(7, rest.getAdapter().getItemCount());
        assertEquals("Hujan di Bulan Juni", texts(rest, R.id.tvSongName).get(0));
        // The rest are numbered with two-digit strings, "04" for the first row and "10" for the
        // seventh.
        assertEquals(main.getString(2132017285, "04"), texts(rest, R.id.tvNumberItem).get(0));
        assertEquals(main.getString(2132017285, "10"), texts(rest, R.id.tvNumberItem).get(6));
        row(top, 2).performClick();
        assertEquals("c07", started().getStringExtra("_id"));
    }

    @Test
    public void serverDownShowsEachListsErrorStateThenRefreshLoads() throws Exception {
        // Port 1 on localhost has nothing listening, so every call fails to connect; the property
        // is set before the new activity is built.
        System.setProperty("chord.api.url", "http://127.0.0.1:1/");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitFor(() -> main.findViewById(R.id.tvNoDataPopularSinger).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.shimerChordAlso).getVisibility() == View.GONE);
        homeTab(1);
        AppHost.waitFor(() -> main.findViewById(R.id.llNoPopularToday).getVisibility() == View.VISIBLE);
        homeTab(2);
        AppHost.waitFor(() -> main.findViewById(R.id.llNoPopularWeek).getVisibility() == View.VISIBLE);
        homeTab(3);
        // Latest has no empty view here: success means the shimmer is gone and the adapter is
        // empty.
        AppHost.waitFor(() -> main.findViewById(R.id.shimerLatestSong).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvLatestSong)).getAdapter().getItemCount());

        // The server is back: the refresh icon reloads the singers, pull-to-refresh the recommendations.
        AppHost.start();
        // Back on the first tab before its refresh controls are clicked.
        homeTab(0);
        main.findViewById(R.id.ivrefreshSingerPopular).performClick();
        loaded(R.id.rvPopularSinger);
        assertEquals(View.GONE, main.findViewById(R.id.tvNoDataPopularSinger).getVisibility());
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        loaded(R.id.rvChordAlsoYouLike);
    }

    @Test
    public void answersAfterTheScreenIsGoneAreDropped() throws Exception {
        // A server that holds the requests of home, trending, this week and latest and, once the screen is gone, drops them.
        settle();
        // Port 0 asks for any free port. The socket never accepts or answers, so requests wait
        // until it closes at the end of the block, after the activity has been destroyed.
        try (ServerSocket holding = new ServerSocket(0)) {
            System.setProperty("chord.api.url", "http://127.0.0.1:" + holding.getLocalPort() + "/");
            ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
            main = gone.get();
            homeTab(2);
            homeTab(3);
            // The activity is destroyed while the home, trending, this week and latest requests
            // are still pending.
            gone.pause().stop().destroy();
        }
        // The test passes if the pending calls end once the screen is gone.
        settle();
    }

    @Test
    public void failedRefreshKeepsRecommendationsAndLatestPageComesBackWithoutDuplicates() throws Exception {
        RecyclerView liked = loaded(R.id.rvChordAlsoYouLike);
        ChordServer.stop();
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Three seconds of looper time let the failed refresh finish before its effects are
        // checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.shimerChordAlso).getVisibility());
        assertEquals(View.VISIBLE, liked.getVisibility());

        AppHost.start();
        homeTab(3);
        // The item count from the first visit to latest is the reference.
        int count = loaded(R.id.rvLatestSong).getAdapter().getItemCount();
        homeTab(0);
        // Leaving and returning reloads latest; the count must stay the same, with no page
        // appended twice.
        homeTab(3);
        RecyclerView latest = loaded(R.id.rvLatestSong);
        settle();
        assertEquals(count, latest.getAdapter().getItemCount());
    }
}
