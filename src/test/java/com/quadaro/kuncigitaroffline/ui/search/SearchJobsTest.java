/*
 * Tests the Home search screen (Searchv2Fragment) with its three result tabs, one singer's chord
 * list, the letter index and the older SearchFragment. A local HttpServer is placed in front of
 * the address AppHost.start() returns. Each request passing through is recorded in sent as "METHOD
 * path query body". A request whose path is in failing gets an empty 500; any other waits until
 * hold is open and is then forwarded, with the upstream status and body passed back. Before each
 * test, start clears sent and failing, opens hold and points "chord.api.url" at the front. The
 * helpers wait for pages and rows and read their texts, and wasSent matches recorded lines by
 * substring.
 */
package com.quadaro.kuncigitaroffline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.adapter.SimpleChordAdapter;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.ui.activity.ChordBySingerActivity;
import com.quadaro.kuncigitaroffline.ui.activity.ChordDetailActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.quadaro.kuncigitaroffline.ui.activity.SettingActivity;
import com.quadaro.kuncigitaroffline.ui.activity.SingerByAbjadActivity;
import com.quadaro.kuncigitaroffline.ui.fragment.SearchFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.Searchv2Fragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import util.KeywordStore;
import util.SearchHistoryManager;

/**
 * J15-J18 (issue 12): search from Home's box, its result tabs, one singer's chords, the older
 * A-Z search screen. A recording pass-through in front of the stub chord server shows what was
 * sent and can answer 500 for one path (to drive the fallbacks) or hold the other answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SearchJobsTest {
    /**
     * Written from the server's handler threads and read from the test thread, so iteration has to
     * hold its lock, as wasSent does.
     */
    static final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    /**
     * Exact request paths to answer with 500. Matching is by equality, so "/chord/_search" does
     * not fail "/chord/_search/lyric".
     */
    static final Set<String> failing = ConcurrentHashMap.newKeySet();
    /**
     * A latch at count 0 lets answers through at once. leaveWhilePending swaps in a latch at count
     * 1 to hold them; the field is volatile so handler threads see the swap.
     */
    static volatile CountDownLatch hold = new CountDownLatch(0);
    /**
     * Built on the first start and reused by every later test, with a new upstream each time.
     */
    static HttpServer front;
    /**
     * Read by the handler on every request, so it always forwards to the server of the current
     * test.
     */
    static String upstream;

    @Before
    public void start() throws Exception {
        upstream = AppHost.start();
        if (front == null) {
            // Port 0 lets the system pick a free loopback port; the chosen one is read back below.
            front = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            front.createContext("/", ex -> {
                // The body is read first so it can both be recorded and be forwarded.
                byte[] body = ex.getRequestBody().readAllBytes();
                // A request with no query records "null" there; for example, a POST to
                // /keyword/add is recorded as "POST /keyword/add null" followed by its JSON body.
                sent.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + ex.getRequestURI().getQuery()
                        + " " + new String(body, StandardCharsets.UTF_8));
                // Defaults to a 500 with no body, which is what a failing path gets.
                int code = 500;
                byte[] out = new byte[0];
                if (!failing.contains(ex.getRequestURI().getPath())) {
                    try {
                        // Forwarding blocks here while hold is closed; an interrupt is turned into
                        // the IOException the handler may throw.
                        hold.await();
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    // The leading slash of path and query is dropped so they append to the
                    // upstream base address.
                    HttpURLConnection c = (HttpURLConnection) new URL(upstream + ex.getRequestURI().toString().substring(1)).openConnection();
                    c.setRequestMethod(ex.getRequestMethod());
                    // Only a non-empty body is forwarded, and then as JSON, so GETs go out without
                    // output.
                    if (body.length > 0) {
                        c.setDoOutput(true);
                        c.setRequestProperty("Content-Type", "application/json");
                        c.getOutputStream().write(body);
                    }
                    code = c.getResponseCode();
                    // Codes of 400 and above come back through the error stream, because
                    // getInputStream throws for them.
                    try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                        out = in.readAllBytes();
                    }
                }
                // A length of -1 tells HttpServer there is no body, whereas 0 would mean a chunked
                // body.
                ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
                ex.getResponseBody().write(out);
                ex.close();
            });
            // A pool of threads lets a request held at the latch wait without stopping the others
            // from being served.
            front.setExecutor(Executors.newCachedThreadPool());
            front.start();
        }
        sent.clear();
        failing.clear();
        // Opens any latch a previous test left closed; on a latch already at 0 it does nothing.
        hold.countDown();
        // The app builds its requests from this property, so every request now passes through the
        // front.
        System.setProperty("chord.api.url", "http://127.0.0.1:" + front.getAddress().getPort() + "/");
    }

    /**
     * Both arguments are substrings of one recorded line. An empty text matches any request on the
     * path, and "/chord/_search" also matches "/chord/_search/lyric" lines.
     */
    static boolean wasSent(String path, String text) {
        synchronized (sent) {
            return sent.stream().anyMatch(s -> s.contains(path) && s.contains(text));
        }
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until suggested keywords are stored, so the suggestion list has rows to compare.
        AppHost.waitFor(() -> !new KeywordStore(main).getKeywords().isEmpty());
        return main;
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
    }

    /**
     * The main screen's search button swaps Searchv2Fragment into the frame.
     */
    static View openSearch(MainActivity main) {
        main.findViewById(R.id.btnSearch).performClick();
        AppHost.waitFor(() -> shown(main) instanceof Searchv2Fragment);
        return shown(main).requireView();
    }

    static void search(View v, String query) {
        ((EditText) v.findViewById(R.id.etSearch)).setText(query);
        AppHost.tap(v.findViewById(R.id.btnSearch));
    }

    /** The pager's page at a tab, once its search has answered. */
    static View tab(MainActivity main, int position, int listId) {
        ViewPager2 pager = shown(main).requireView().findViewById(R.id.viewPager);
        // Switches without animation, then waits until the page's loading screen is gone and the
        // given list is visible. A page that ends on its error view does not satisfy this, and
        // page() is used for it instead.
        pager.setCurrentItem(position, false);
        AppHost.waitFor(() -> {
            Fragment page = page(main, position);
            return page != null && page.getView() != null
                    && page.getView().findViewById(R.id.loading_screen).getVisibility() == View.GONE
                    && page.getView().findViewById(listId).getVisibility() == View.VISIBLE;
        });
        return page(main, position).requireView();
    }

    /** The result page at a tab, by the pager's tag for it. */
    static Fragment page(MainActivity main, int position) {
        ViewPager2 pager = shown(main).requireView().findViewById(R.id.viewPager);
        // ViewPager2's fragment adapter tags each page "f" followed by its item id, which lets the
        // page be found without touching the adapter's fragments.
        return shown(main).getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(position));
    }

    /** A row as the window laid it out (a row that isn't on screen has none). */
    static View row(RecyclerView list, int position) {
        // Idling runs the pending layout; a position that isn't laid out has no holder, and the
        // next call then throws.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The search screen shows either its keyword lists or its result tabs. */
    static void showsResults(View v, boolean results) {
        // isShown needs the view and all its ancestors visible, so these checks catch a hidden
        // parent too.
        assertEquals(!results, v.findViewById(R.id.rvRecentKeywordHiistory).isShown());
        assertEquals(!results, v.findViewById(R.id.rvAlsoYouLike).isShown());
        assertEquals(results, v.findViewById(R.id.viewPager).isShown());
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // Reads one row per adapter item, so every item has to be laid out at the configured
        // screen size.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void homeSearchBoxShowsHistoryAndSuggestionsAndSearchesByTypingKeyAndVoice() {
        SearchHistoryManager history = new SearchHistoryManager(RuntimeEnvironment.getApplication());
        // Added oldest first, so "a" is the newest, and newest-first order gives a, b, c, d, e.
        for (String k : new String[] {"e", "d", "c", "b", "a"}) {
            history.addKeyword(k);
        }
        MainActivity main = main();
        View v = openSearch(main);
        RecyclerView recent = v.findViewById(R.id.rvRecentKeywordHiistory);
        TextView label = v.findViewById(R.id.tvShowAllHistory);
        // Collapsed, the list shows the three newest; expanded, it shows all five.
        assertEquals(List.of("a", "b", "c"), texts(recent, R.id.tvKeywordString));
        assertEquals("Tampilkan semua", label.getText().toString());
        showsResults(v, false);
        AppHost.tap(v.findViewById(R.id.btnShowAllHistory));
        assertEquals(List.of("a", "b", "c", "d", "e"), texts(recent, R.id.tvKeywordString));
        assertEquals("Hapus semua riwayat", label.getText().toString());
        AppHost.tap(row(recent, 0).findViewById(R.id.ivDeleteKeyword));
        assertEquals(List.of("b", "c", "d", "e"), texts(recent, R.id.tvKeywordString));
        assertEquals(List.of("b", "c", "d", "e"), history.getHistory());
        // In the expanded state the same button clears the whole history, as its changed label
        // says.
        AppHost.tap(v.findViewById(R.id.btnShowAllHistory));
        assertTrue(history.getHistory().isEmpty());
        assertEquals(0, recent.getAdapter().getItemCount());

        RecyclerView suggested = v.findViewById(R.id.rvAlsoYouLike);
        assertEquals(new KeywordStore(main).getKeywords(), texts(suggested, R.id.tvKeywordString));
        String first = texts(suggested, R.id.tvKeywordString).get(0);
        // Tapping a suggestion runs a search for it, which is recorded on /keyword/add.
        AppHost.tap(row(suggested, 0));
        tab(main, 0, R.id.rvSearchTop);
        assertTrue(wasSent("/keyword/add", first));
        showsResults(v, true);

        search(v, "kopi");
        tab(main, 0, R.id.rvSearchTop);
        assertTrue(wasSent("/keyword/add", "kopi"));
        EditText field = v.findViewById(R.id.etSearch);
        field.setText("ombak");
        // The keyboard's search action starts a search just like the button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tab(main, 0, R.id.rvSearchTop);
        assertTrue(wasSent("/keyword/add", "ombak"));

        AppHost.tap(v.findViewById(R.id.btnClearEditText));
        showsResults(v, false);
        AppHost.tap(v.findViewById(R.id.btnMic));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("lagu untuk ibu"))));
        // The spoken text is put in the field and searched only after the clock moves one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("lagu untuk ibu", field.getText().toString());
        tab(main, 0, R.id.rvSearchTop);
        assertTrue(wasSent("/keyword/add", "lagu untuk ibu"));
        // The history was cleared above, so it holds just the four searches since then, newest
        // first.
        assertEquals(List.of("lagu untuk ibu", "ombak", "kopi", first), history.getHistory());
    }

    @Test
    public void resultTabsOpenTheSongAndMarkTheLyricMatch() {
        MainActivity main = main();
        View v = openSearch(main);
        search(v, "senja");
        View songsPage = tab(main, 0, R.id.rvSearchTop);
        RecyclerView songs = songsPage.findViewById(R.id.rvSearchTop);
        assertFalse(songsPage.findViewById(R.id.llNoSearchData).isShown());
        row(songs, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ChordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first song for "senja" opens the chord screen with its id.
        assertEquals("c03", detail.getStringExtra("_id"));
        // With the main search failing, a refresh has to use the plain /chord/search fallback,
        // which answers with two songs.
        failing.add("/chord/_search");
        ((SmartRefreshLayout) songsPage.findViewById(R.id.refreshLayout)).autoRefresh();
        // Two seconds of clock let the refresh's posted work run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppHost.waitFor(() -> songs.getAdapter() instanceof SimpleChordAdapter && songs.getAdapter().getItemCount() == 2);
        assertTrue(wasSent("/chord/search", "senja"));

        View lyricsPage = tab(main, 2, R.id.rvSearchLyric);
        RecyclerView lyrics = lyricsPage.findViewById(R.id.rvSearchLyric);
        assertFalse(lyricsPage.findViewById(R.id.llNoSearchData).isShown());
        Spanned line = (Spanned) ((TextView) row(lyrics, 0).findViewById(R.id.tv_lyric_highlight)).getText();
        assertEquals("Ini senja terakhir", line.toString());
        ForegroundColorSpan mark = line.getSpans(0, line.length(), ForegroundColorSpan.class)[0];
        assertEquals("senja", line.subSequence(line.getSpanStart(mark), line.getSpanEnd(mark)).toString());
        // The match is marked by colour only; the check on StyleSpan below shows no bold or italic
        // is added.
        assertEquals(0xFF444444, mark.getForegroundColor());
        assertEquals(0, line.getSpans(0, line.length(), StyleSpan.class).length);
    }

    @Test
    public void artistTabOpensTheSingersChordsCountedRefreshableAndOpenable() {
        MainActivity main = main();
        View v = openSearch(main);
        search(v, "senja");
        View artistsPage = tab(main, 1, R.id.rvSearchArtist);
        RecyclerView artists = artistsPage.findViewById(R.id.rvSearchArtist);
        assertFalse(artistsPage.findViewById(R.id.llNoSearchData).isShown());
        // Tapping the first artist opens that singer's chord list, titled with the singer's name.
        AppHost.tap(row(artists, 0));
        ChordBySingerActivity singer = AppHost.follow(main, ChordBySingerActivity.class);
        assertEquals("Awan Senja", ((TextView) singer.findViewById(R.id.tvSingerName)).getText().toString());
        RecyclerView chords = singer.findViewById(R.id.rvChordBySinger);
        AppHost.waitFor(() -> chords.getAdapter() != null);
        assertEquals(List.of("Kopi Pagi", "Senja Terakhir"), texts(chords, R.id.tvSongName));
        // Opening the singer counts one view for that singer's id.
        AppHost.waitFor(() -> wasSent("/artist/add_view", "s02"));

        // Cleared so that only the requests made by the refresh are checked.
        sent.clear();
        ((SmartRefreshLayout) singer.findViewById(R.id.refreshLayout)).autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppHost.waitFor(() -> wasSent("/chord/by_singer/s02", ""));
        // A refresh reloads the chords without counting another view.
        assertFalse(wasSent("/artist/add_view", ""));

        row(chords, 0).performClick();
        assertEquals("c04", shadowOf(singer).getNextStartedActivity().getStringExtra("_id"));
    }

    @Test
    public void oldSearchScreenLetterListSearchFallbackAutocompleteAndType() {
        MainActivity main = main();
        main.findViewById(R.id.tvRecommendationArtist).performClick();
        AppHost.waitFor(() -> shown(main) instanceof SearchFragment);
        View v = shown(main).requireView();
        assertFalse(v.findViewById(R.id.layoutSearchNotFound).isShown());
        assertFalse(v.findViewById(R.id.rvSearch).isShown());
        RecyclerView index = v.findViewById(R.id.rvAbjad);
        // Position 0 of the index is A; the letter screen's title names it.
        AppHost.tap(row(index, 0).findViewById(R.id.cardview_abjad));
        SingerByAbjadActivity letter = AppHost.follow(main, SingerByAbjadActivity.class);
        assertEquals("Penyanyi Abjad A", ((TextView) letter.findViewById(R.id.tvSingerName)).getText().toString());
        RecyclerView singers = letter.findViewById(R.id.rvSingerByAbjad);
        AppHost.waitFor(() -> singers.getAdapter() != null);
        assertEquals(List.of("Angin Timur", "Awan Senja"), texts(singers, R.id.tvsinger_name));
        AppHost.tap(row(singers, 0));
        // Tapping a singer passes that singer's id on.
        assertEquals("s01", shadowOf(letter).getNextStartedActivity().getStringExtra("singerId"));

        // The old screen falls back to /chord/search when its main search answers 500; both
        // requests have to be recorded.
        failing.add("/chord/_search");
        search(v, "kopi");
        RecyclerView results = v.findViewById(R.id.rvSearch);
        AppHost.waitFor(() -> results.getAdapter() instanceof SimpleChordAdapter && results.getAdapter().getItemCount() > 0);
        assertTrue(wasSent("/chord/_search", "kopi") && wasSent("/chord/search", "kopi"));
        assertTrue(results.isShown());
        assertFalse(v.findViewById(R.id.layoutSearchNotFound).isShown());

        // The two search types act as a pair: selecting lyrics deselects singer or song name.
        AppHost.tap(v.findViewById(R.id.typeSongLyric));
        assertTrue(v.findViewById(R.id.typeSongLyric).isSelected());
        assertFalse(v.findViewById(R.id.typeSingerOrSongname).isSelected());
    }

    @Test
    public void singerScreensLeaveTheShimmerOnAServerError() {
        ChordBySingerActivity chords = Robolectric.buildActivity(ChordBySingerActivity.class,
                new Intent().putExtra("singerId", "nope").putExtra("singerName", "Nobody")).setup().get();
        // The singer id is unknown to the server, yet the shimmer still goes away and the list is
        // shown.
        AppHost.waitFor(() -> chords.findViewById(R.id.shimerLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, chords.findViewById(R.id.rvChordBySinger).getVisibility());

        // A 500 for letter A checks that the letter screen also drops its shimmer on an error.
        failing.add("/artist/alphabet/A");
        SingerByAbjadActivity letter = Robolectric.buildActivity(SingerByAbjadActivity.class,
                new Intent().putExtra("abjadName", "A")).setup().get();
        AppHost.waitFor(() -> letter.findViewById(R.id.shimer_singer).getVisibility() == View.GONE);
    }

    @Test
    public void autocompleteSearchesFromTheFourthLetterOnlyWhenSwitchedOnInSettings() {
        MainActivity main = main();
        main.findViewById(R.id.tvRecommendationArtist).performClick();
        AppHost.waitFor(() -> shown(main) instanceof SearchFragment);
        EditText field = shown(main).requireView().findViewById(R.id.etSearch);
        field.setText("kopi");
        // Autocomplete is off by default, so typing sends nothing.
        ShadowLooper.idleMainLooper();
        assertFalse(wasSent("/chord/_search", ""));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch is set in a separate SettingActivity while the search screen stays open, so
        // the field has to read the pref at each text change.
        settings.findViewById(R.id.switchAutoComplete).performClick();
        // Three letters are not enough; the fourth starts a search.
        field.setText("kop");
        ShadowLooper.idleMainLooper();
        assertFalse(wasSent("/chord/_search", ""));
        field.setText("kopi");
        AppHost.waitFor(() -> wasSent("/chord/_search", "kopi"));
    }

    @Test
    public void emptyQuerySendsNothingAndNoMatchShowsNotFound() {
        MainActivity main = main();
        View v = openSearch(main);
        sent.clear();
        // Both the button and the keyboard action are tried with an empty field; each shows the
        // prompt and neither sends anything.
        AppHost.tap(v.findViewById(R.id.btnSearch));
        ((EditText) v.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("Masukkan kata kunci", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        // This query has six words, and the check at the end shows it is searched but not stored
        // as a keyword.
        search(v, "zzzz tidak ada di mana pun");
        View songs = tab(main, 0, R.id.rvSearchTop);
        assertTrue(songs.findViewById(R.id.tvErrorMessage).isShown());
        assertEquals("Lagu tidak ditemukan", ((TextView) songs.findViewById(R.id.tvErrorMessage)).getText().toString());
        // The substring also matches the lyric path, so this only shows that some /chord/_search
        // request carried the query.
        assertTrue(wasSent("/chord/_search", "zzzz"));
        assertFalse("six words are not kept as a keyword", wasSent("/keyword/add", ""));
    }

    /** Issue 25: a delete icon tapped twice drops its keyword only; leaving within a second of a voice result is no crash. */
    @Test
    public void twiceTappedDeleteDropsOneKeywordAndAVoiceSearchEndsWithTheScreen() {
        SearchHistoryManager history = new SearchHistoryManager(RuntimeEnvironment.getApplication());
        // Added oldest first, so "a" is the top row.
        for (String k : new String[] {"c", "b", "a"}) {
            history.addKeyword(k);
        }
        MainActivity main = main();
        View v = openSearch(main);
        RecyclerView recent = v.findViewById(R.id.rvRecentKeywordHiistory);
        View delete = row(recent, 0).findViewById(R.id.ivDeleteKeyword);
        delete.performClick();
        // The second click on the same icon must not remove a second keyword.
        delete.performClick();
        assertEquals(List.of("b", "c"), texts(recent, R.id.tvKeywordString));
        assertEquals(List.of("b", "c"), history.getHistory());

        AppHost.tap(v.findViewById(R.id.btnMic));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("kopi"))));
        // Two back presses leave the screen before the voice search's one-second delay runs;
        // idling afterwards runs that delayed work with the screen gone.
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shown(main) instanceof Searchv2Fragment);
    }

    /** Issue 25: the older screen shows a failed plain search as failed, and drops an answer that comes after it was left. */
    @Test
    public void oldSearchShowsAFailedPlainSearchAndDropsALateAnswer() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tvRecommendationArtist).performClick();
        AppHost.waitFor(() -> shown(main) instanceof SearchFragment);
        View v = shown(main).requireView();
        // Both searches fail, so the not-found layout must show with the shimmer hidden.
        failing.add("/chord/_search");
        failing.add("/chord/search");
        search(v, "kopi");
        AppHost.waitFor(() -> v.findViewById(R.id.layoutSearchNotFound).isShown());
        assertFalse(v.findViewById(R.id.shimerLoading).isShown());

        failing.clear();
        ((EditText) v.findViewById(R.id.etSearch)).setText("senja");
        v.findViewById(R.id.btnSearch).performClick();
        // Leaves right after starting the search, so its answer comes in after the screen is gone.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitFor(() -> wasSent("/chord/_search", "senja"));
        // Gives the answer half a second to come back on a background thread before the main
        // looper delivers it.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(shown(main) instanceof SearchFragment);
    }

    @Test
    public void songsTabShowsTheErrorWhenBothSearchesAnswerAnError() {
        MainActivity main = main();
        View v = openSearch(main);
        failing.add("/chord/_search");
        failing.add("/chord/search");
        search(v, "senja");
        // The plain search is the last request, so it is waited for before the page's error view.
        AppHost.waitFor(() -> wasSent("/chord/search", "senja"));
        // page() instead of tab(), because on an error the list stays hidden and tab() would keep
        // waiting.
        TextView error = page(main, 0).requireView().findViewById(R.id.tvErrorMessage);
        AppHost.waitFor(error::isShown);
        assertEquals("Terjadi kesalahan, coba lagi", error.getText().toString());
    }

    /** Leaves the search screen (its activity destroyed) while all three result pages wait for their answers. */
    static void leaveWhilePending(String pending) throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.waitFor(() -> !new KeywordStore(screen.get()).getKeywords().isEmpty());
        View v = openSearch(screen.get());
        sent.clear();
        // Closes the front so every answer waits; the next start opens it again.
        hold = new CountDownLatch(1);
        search(v, "senja");
        ViewPager2 pager = v.findViewById(R.id.viewPager);
        // Visiting tabs 1 and 2 makes all three pages send their searches before the screen goes.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        pager.setCurrentItem(2, false);
        AppHost.waitFor(() -> wasSent(pending, "senja") && wasSent("/chord/_search/lyric", "senja"));
        // The activity is destroyed while the answers are still held; then they are let through
        // and given a second to arrive before the main looper delivers them.
        screen.pause().stop().destroy();
        hold.countDown();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void resultPagesLeftBeforeTheirSearchesAnswerDoNotCrash() throws Exception {
        // First run: the songs page waits on its main search.
        leaveWhilePending("/chord/_search");
        // Second run: the main search fails at once, so the songs page waits on the /chord/search
        // fallback instead.
        failing.add("/chord/_search");
        leaveWhilePending("/chord/search");
    }

    /** Issue 25: after the screen is recreated, a new search's songs tab lists that search's songs. */
    @Test
    public void aSearchAfterARecreateShowsItsOwnSongs() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.waitFor(() -> !new KeywordStore(screen.get()).getKeywords().isEmpty());
        search(openSearch(screen.get()), "senja");
        tab(screen.get(), 0, R.id.rvSearchTop);
        // The recreated activity restores Searchv2Fragment in the frame; the new search must not
        // show the old search's songs.
        MainActivity main = screen.recreate().get();
        AppHost.waitFor(() -> shown(main) instanceof Searchv2Fragment);
        search(shown(main).requireView(), "kopi");
        RecyclerView songs = tab(main, 0, R.id.rvSearchTop).findViewById(R.id.rvSearchTop);
        assertEquals(List.of("Kopi Pagi"), texts(songs, R.id.tvSongName));
    }
}
