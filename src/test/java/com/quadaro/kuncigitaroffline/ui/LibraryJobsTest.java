package com.quadaro.kuncigitaroffline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.db.ChordDatabase;
import com.quadaro.kuncigitaroffline.ui.activity.ChordDetailActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** J13 bookmarks tab and J14 history tab, reached from MainActivity's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    @Before
    public void start() throws Exception {
        closeDatabase();
        AppHost.start();
        // the sheet screens re-post a scroll frame forever: frames follow the clock (see await)
        ShadowChoreographer.setPaused(true);
    }

    /** AppHost.waitFor, moving the clock a frame each turn so that layout passes run. */
    static void await(BooleanSupplier condition) {
        AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /**
     * ChordDatabase keeps one instance per process, and the view-model factory the first test's
     * Application: both are dropped so each test opens its own file.
     */
    @After
    public void closeDatabase() {
        ChordDatabase db = ReflectionHelpers.getStaticField(ChordDatabase.class, "INSTANCE");
        if (db != null) db.close();
        ReflectionHelpers.setStaticField(ChordDatabase.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    static void sql(String sql, Object... args) {
        ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    static MainActivity openTab(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(item).performClick();
        return main;
    }

    /** Waits for the list to show these song names, top to bottom. */
    static void assertRows(View a, int listId, String... names) {
        List<String> want = Arrays.asList(names);
        try {
            await(() -> want.equals(rows(a.findViewById(listId))));
        } catch (AssertionError timedOut) {
            assertEquals(want, rows(a.findViewById(listId)));
        }
    }

    /** Song names of the rows laid out on screen (null for one that isn't). */
    static List<String> rows(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        if (rv == null || rv.getAdapter() == null) return names;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            names.add(holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tvSongName)).getText().toString());
        }
        return names;
    }

    static View row(RecyclerView rv, int i) {
        await(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A finger on the view once the window has laid out its last change, then a frame (a focus change holds the click until it). */
    static void tap(View view) {
        await(() -> !view.getRootView().isLayoutRequested());
        AppHost.tap(view);
        await(() -> true);
    }

    /** Plays the page load the Robolectric WebView never finishes; returns the javascript: URLs sent. */
    static List<String> finishPage(Activity a) {
        WebView web = a.findViewById(R.id.webView);
        await(() -> "file:///android_asset/chord/chord.html".equals(shadowOf(web).getLastLoadedUrl()));
        List<String> sent = new ArrayList<>();
        WebView page = new WebView(a) {
            @Override
            public void loadUrl(String url) {
                sent.add(url);
            }
        };
        shadowOf(web).getWebViewClient().onPageFinished(page, "file:///android_asset/chord/chord.html");
        return sent;
    }

    @Test
    public void bookmarksTabSortsKeepsTheChoiceDeletesAndOpensOffline() {
        sql("INSERT INTO bookmark_chord (songId,songName,chord,singerName,singerId) VALUES (?,?,?,?,?)", "b1", "Bunga", "Am F C G", "Citra", "x");
        sql("INSERT INTO bookmark_chord (songId,songName,chord,singerName,singerId) VALUES (?,?,?,?,?)", "b2", "Cahaya", "D A Bm G", "Anto", "y");
        sql("INSERT INTO bookmark_chord (songId,songName,chord,singerName,singerId) VALUES (?,?,?,?,?)", "b3", "Angan", "E B C#m A", "Budi", "z");
        MainActivity main = openTab(2);
        View page = main.getWindow().getDecorView();
        assertRows(page, R.id.rvBookmark, "Angan", "Cahaya", "Bunga");
        assertTrue(main.findViewById(R.id.tvFilterByCreated).isSelected());
        assertEquals("Terbaru", ((TextView) main.findViewById(R.id.tvFilterByCreated)).getText().toString());

        tap(main.findViewById(R.id.tvFilterBySongName));
        assertRows(page, R.id.rvBookmark, "Angan", "Bunga", "Cahaya");
        tap(main.findViewById(R.id.tvFilterBySingerName));
        assertRows(page, R.id.rvBookmark, "Cahaya", "Angan", "Bunga");

        // the choice is kept: a new start shows the singer order under its tab
        MainActivity again = openTab(2);
        View againPage = again.getWindow().getDecorView();
        assertRows(againPage, R.id.rvBookmark, "Cahaya", "Angan", "Bunga");
        assertTrue(again.findViewById(R.id.tvFilterBySingerName).isSelected());
        assertFalse(again.findViewById(R.id.tvFilterByCreated).isSelected());

        RecyclerView rv = again.findViewById(R.id.rvBookmark);
        tap(row(rv, 1).findViewById(R.id.deleteIcon));
        assertRows(againPage, R.id.rvBookmark, "Cahaya", "Bunga");

        tap(row(rv, 0).findViewById(R.id.layoutChordItem));
        Intent open = shadowOf(again).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isoffline", false));
        assertEquals("b2", open.getStringExtra("_id"));
        ChordDetailActivity detail = Robolectric.buildActivity(ChordDetailActivity.class, open).setup().get();
        List<String> sent = finishPage(detail);
        assertTrue(sent.get(sent.size() - 1).startsWith("javascript:setContentDefault('D A Bm G"));
    }

    @Test
    public void historyTabListsNewestFirstRefreshesReopensAndDeletesAllAfterConfirm() {
        sql("INSERT INTO history_chord (chordId,songName,singerName,singerId,createdAt,updatedAt) VALUES (?,?,?,?,?,?)", "c01", "Hujan di Bulan Juni", "Angin Timur", "s01", 1L, 1L);
        sql("INSERT INTO history_chord (chordId,songName,singerName,singerId,createdAt,updatedAt) VALUES (?,?,?,?,?,?)", "c03", "Senja Terakhir", "Awan Senja", "s02", 2L, 2L);
        MainActivity main = openTab(3);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        // ids are looked up in the history page: the trending page has an emptyHistoryPage too
        View page = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        assertRows(page, R.id.rvHistoryFragment, "Senja Terakhir", "Hujan di Bulan Juni");

        // pull-to-refresh: the fragment's listener reloads and finishes the refresh
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.findViewById(R.id.rvHistoryFragment).getParent();
        refresh.autoRefresh();
        await(() -> refresh.getState() == RefreshState.RefreshFinish);
        await(() -> refresh.getState() == RefreshState.None);
        assertRows(page, R.id.rvHistoryFragment, "Senja Terakhir", "Hujan di Bulan Juni");

        // reopening the older chord moves it to the top, still one row for it
        tap(row(page.findViewById(R.id.rvHistoryFragment), 1));
        ChordDetailActivity detail = AppHost.follow(main, ChordDetailActivity.class);
        assertEquals("c01", detail.getIntent().getStringExtra("_id"));
        assertFalse(detail.getIntent().getBooleanExtra("isoffline", true));
        finishPage(detail);
        assertRows(page, R.id.rvHistoryFragment, "Hujan di Bulan Juni", "Senja Terakhir");

        tap(page.findViewById(R.id.btnDeleteAllHistory));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tvCancel));
        assertFalse(confirm.isShowing());
        assertRows(page, R.id.rvHistoryFragment, "Hujan di Bulan Juni", "Senja Terakhir");

        tap(page.findViewById(R.id.btnDeleteAllHistory));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        await(() -> page.findViewById(R.id.emptyHistoryPage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.rvHistoryFragment).getVisibility());
    }
}
