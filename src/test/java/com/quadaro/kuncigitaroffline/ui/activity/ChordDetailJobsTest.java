/*
 * Opens the chord sheet from a ChordBySingerActivity host through openChordDetail and
 * AppHost.follow, with the history and bookmark tables emptied first. The app's requests go to
 * recorder, a loopback HttpServer reached through the chord.api.url property. recorder notes
 * method, path and App Check header in sent, then relays each call to the server AppHost returned.
 * page waits for chord.html, fires onPageFinished with a WebView that captures loadUrl calls, and
 * returns them. await moves the paused frame clock 20 ms a turn, so posted and per-frame work
 * runs.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import ads.AdManager;
import ads.AdsExtensionsKt;
import app.ext.ExtensionsKt;
import app.ui.adapter.RecentOpenedAdapter;
import app.network.AppCheckManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.databinding.ActivityChordDetailBinding;
import com.quadaro.kuncigitaroffline.db.ChordDatabase;
import com.skydoves.colorpickerview.ColorPickerView;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The chord sheet screen (ChordDetailActivity), opened as the app opens it (openChordDetail) against
 * the stub chord server. The test plays the WebView's part: it finishes chord.html and records the
 * javascript: URLs the screen sends to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordDetailJobsTest {
    private static final String HOJ = "Hujan di Bulan Juni";
    /**
     * Tests write prefs through this activity before opening the sheet.
     */
    private ChordBySingerActivity host;
    /**
     * Relay server on a free loopback port; stop() shuts it down.
     */
    private HttpServer recorder;
    /** "METHOD path App-Check-header" of each request the app sent. */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() throws Exception {
        // The sheet's auto-scroll re-posts itself every frame: frames follow the test's clock (see await).
        ShadowChoreographer.setPaused(true);
        // AppHost.start returns the base URL of the chord server that recordRequests relays to.
        String server = AppHost.start();
        // The App Check provider is installed so requests carry the header that sent records.
        AppCheckManager.Companion.get().installProvider(RuntimeEnvironment.getApplication());
        recordRequests(server);
        // Clears history and bookmarks so the counts start at zero in each test.
        for (String table : new String[] {"history_chord", "bookmark_chord"}) {
            ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM " + table);
        }
        // Singer s01 is the one whose by_singer requests the tests count.
        host = Robolectric.buildActivity(ChordBySingerActivity.class,
                new Intent().putExtra("singerId", "s01").putExtra("singerName", "Angin Timur")).setup().get();
    }

    @After
    public void stop() {
        recorder.stop(0);
        // Closes the Room singleton and clears its static INSTANCE, so the next test opens a new
        // database instead of getting a closed one.
        ChordDatabase db = ReflectionHelpers.getStaticField(ChordDatabase.class, "INSTANCE");
        if (db != null) db.close();
        ReflectionHelpers.setStaticField(ChordDatabase.class, "INSTANCE", null);
    }

    /** Passes the app's requests on to the stub server, noting each with its App Check header. */
    private void recordRequests(String server) throws IOException {
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", ex -> {
            // Drops the leading slash; server + path relies on the base URL ending in a slash.
            String path = ex.getRequestURI().toString().substring(1);
            // getFirst returns null when the header is absent, and string concatenation records
            // that as the text "null".
            sent.add(ex.getRequestMethod() + " " + path + " " + ex.getRequestHeaders().getFirst("X-Firebase-AppCheck"));
            HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            byte[] body = ex.getRequestBody().readAllBytes();
            // Requests without a body, such as GETs, skip the output stream, so their method is
            // sent unchanged.
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            // getInputStream throws for codes 400 and above, so error statuses are relayed with
            // their error-stream body.
            byte[] out = (c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            ex.sendResponseHeaders(c.getResponseCode(), out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        recorder.start();
        // Points the app at the relay. Tests switch this to port 1 to make requests fail, then
        // switch it back.
        System.setProperty("chord.api.url", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
    }

    private List<String> sent(String prefix) {
        // Iterating a synchronizedList needs its lock, because the relay thread may add entries
        // while the test reads.
        synchronized (sent) {
            return sent.stream().filter(s -> s.startsWith(prefix)).collect(Collectors.toList());
        }
    }

    /** AppHost.waitFor, with the clock moved a frame each turn so that layout passes run. */
    static void await(BooleanSupplier condition) {
        AppHost.waitFor(() -> {
            // Each 20 ms turn moves the paused frame clock, so frame callbacks and layout passes
            // run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static ActivityChordDetailBinding b(ChordDetailActivity a) {
        // binding is a private field of the activity, so it is read by reflection.
        return ReflectionHelpers.getField(a, "binding");
    }

    private ChordDetailActivity open(boolean offline, String id, String song, String singer) {
        ExtensionsKt.openChordDetail(host, offline, id, song, singer);
        // follow resolves the ChordDetailActivity that the host started.
        return AppHost.follow(host, ChordDetailActivity.class);
    }

    /** Waits for chord.html to be (re)loaded, finishes it, returns the javascript: URLs the screen sent. */
    static List<String> page(ChordDetailActivity a) {
        WebView web = b(a).webView;
        // Only the last loaded URL is matched, so each call needs a fresh load of chord.html after
        // the about:blank set below.
        await(() -> "file:///android_asset/chord/chord.html".equals(shadowOf(web).getLastLoadedUrl()));
        List<String> urls = new ArrayList<>();
        // Scripts that onPageFinished sends go to this WebView's loadUrl rather than to the real
        // one, and are captured in order.
        WebView page = new WebView(a) {
            @Override
            public void loadUrl(String url) {
                urls.add(url);
            }
        };
        shadowOf(web).getWebViewClient().onPageFinished(page, "file:///android_asset/chord/chord.html");
        // Also appends the real WebView's last URL, so a call made on it rather than on the passed
        // view is kept too.
        urls.add(shadowOf(web).getLastLoadedUrl());
        // Resets the last URL, so the next page() call waits for a real reload of chord.html.
        web.loadUrl("about:blank");
        return urls;
    }

    static void tap(View v) {
        v.performClick();
        // One 20 ms step runs the click's posted work.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    static String last(ChordDetailActivity a) {
        return shadowOf(b(a).webView).getLastLoadedUrl();
    }

    static String query(String sql, String... args) {
        try (Cursor c = ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql, args)) {
            // First column of the first row, or null when no row matches.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static void bookmark(String id, String song, String chord, String singerId) {
        // Writes a bookmark row directly, so an offline open can read its sheet without the
        // server.
        ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO bookmark_chord (songId, songName, chord, singerName, singerId) VALUES (?, ?, ?, ?, ?)",
                new Object[] {id, song, chord, "Angin Timur", singerId});
    }

    static String history(String id) {
        // count(*) comes back as text, such as "1".
        return query("SELECT count(*) FROM history_chord WHERE chordId = ?", id);
    }

    @Test
    public void opensOnlineWithSavedLookAndWritesHistoryOncePerOpen() {
        host.putStringPref("xColorChordHex", "#112233");
        host.putStringPref("xSelectedModelChord", "highlight");
        host.putIntPref("textsizechord", 14);
        ChordDetailActivity a = open(false, "c01", HOJ, "Angin Timur");
        List<String> urls = page(a);
        assertEquals("javascript:changeFontSize('14');", urls.get(0));
        // The sheet is escaped for a single-quoted JavaScript string: quotes become \\\" and line
        // breaks \\n.
        assertTrue(urls.get(1), urls.get(1).startsWith("javascript:setContentDefault('<a style=\\\"font-weight: bold;\\\">Intro: C G Am F\\n\\nC "));
        assertTrue(urls.get(1), urls.get(1).endsWith("Outro : F G C\\n\\n\\n\\n\\n', '#112233', false);"));
        // With no dark-mode pref set, the third call turns dark mode off.
        assertEquals("javascript:functionDarkModeOff();", urls.get(2));
        // Polls until one history row and one add_view request exist, because both land
        // asynchronously.
        await(() -> "1".equals(history("c01")) && sent("POST chord/add_view").size() == 1);
        assertEquals(HOJ, query("SELECT songName FROM history_chord WHERE chordId = ?", "c01"));

        // A re-render (here the model toggle) neither adds history nor counts another view.
        tap(b(a).btnHighlightModelChord);
        // Toggling from highlight re-renders with true as the last argument and saves the model as
        // standard.
        assertTrue(page(a).get(1).endsWith("', '#112233', true);"));
        assertEquals("standard", a.getStringPref("xSelectedModelChord", ""));
        // Waiting for a second by_singer request means the re-render's own requests are out before
        // the view count is checked.
        await(() -> sent("GET chord/by_singer/s01").size() >= 2);
        assertEquals(1, sent("POST chord/add_view").size());
        assertEquals("1", history("c01"));

        // Opening it again is another open: one row, moved up, and another view.
        page(open(false, "c01", HOJ, "Angin Timur"));
        await(() -> sent("POST chord/add_view").size() == 2);
        assertEquals("1", history("c01"));
    }

    @Test
    public void controlsTransposeFontSizeAutoScrollHideAndColour() {
        // Starting at 26 shows the upper limit: the first plus tap gives 27 and the second leaves
        // it there.
        host.putIntPref("textsizechord", 26);
        ChordDetailActivity a = open(false, "c02", "Jalan Pulang", "Angin Timur");
        ActivityChordDetailBinding v = b(a);
        assertEquals("javascript:changeFontSize('26');", page(a).get(0));
        tap(v.btnTransposePlus);
        assertEquals("javascript:transposePlus();", last(a));
        tap(v.btnTransposeMin);
        assertEquals("javascript:transposeMin();", last(a));
        tap(v.btnFontSizePlus);
        tap(v.btnFontSizePlus);
        assertEquals("javascript:changeFontSize('27');", last(a));
        assertEquals(27, a.getIntPref("textsizechord", 0));
        // 25 minus taps from 27 pass the lower limit: 21 steps reach 6 and the remaining taps
        // leave it at 6.
        for (int i = 0; i < 25; i++) tap(v.btnFontSizeMin);
        assertEquals("javascript:changeFontSize('6');", last(a));
        assertEquals(6, a.getIntPref("textsizechord", 0));

        // Speeds 0..8 and back, by finger once the footer is scrolled to them (the host's WebView
        // has no page height, so the sheet itself cannot move here).
        ((View) v.llMenu.getParent()).scrollTo(v.linearLayout2.getLeft(), 0);
        // Nine play taps step the speed from 0 to 8, shown as X8; eight stop taps bring it back to
        // the SCROLL label.
        for (int i = 0; i < 9; i++) AppHost.tap(v.tvAutoscrollPlay);
        assertEquals("    X8    ", v.tvScroll.getText().toString());
        for (int i = 0; i < 8; i++) AppHost.tap(v.tvBtnStopScroll);
        assertEquals("SCROLL", v.tvScroll.getText().toString());

        // The first hide tap sends true and shows eyeHide; the second sends false and shows
        // eyeShow.
        tap(v.btnHideChord);
        assertEquals("javascript:hideChord(true);", last(a));
        assertEquals(View.VISIBLE, v.eyeHide.getVisibility());
        tap(v.btnHideChord);
        assertEquals("javascript:hideChord(false);", last(a));
        assertEquals(View.VISIBLE, v.eyeShow.getVisibility());

        tap(v.btnChangeChordColor);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView);
        // Fires the picker's listener as a user pick would; the positive button then confirms the
        // choice.
        picker.fireColorListener(0xFF2040C0, true);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // getHexCode starts with the alpha pair, so dropping two characters leaves the #RRGGBB
        // form that is saved and sent.
        String hex = "#" + picker.getColorEnvelope().getHexCode().substring(2);
        assertEquals(hex, a.getStringPref("xColorChordHex", ""));
        // The colour change re-renders the sheet; the last argument is true because no highlight
        // model was set.
        assertTrue(page(a).get(1).endsWith("', '" + hex + "', true);"));
    }

    @Test
    public void bookmarkHoldsTheSheetAndItsIconFollowsTheShownChord() {
        ChordDetailActivity a = open(false, "c01", HOJ, "Angin Timur");
        // The online sheet's content call is kept to compare with the offline one.
        String sheet = page(a).get(1);
        ActivityChordDetailBinding v = b(a);
        assertEquals(View.VISIBLE, v.addBookmark.getVisibility());
        tap(v.addBookmark);
        assertEquals(View.VISIBLE, v.removeBookmark.getVisibility());
        await(() -> query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c01") != null);

        // The bookmark opens with the server gone: the same sheet; only the drawer list fails.
        System.setProperty("chord.api.url", "http://127.0.0.1:1/");
        ChordDetailActivity off = open(true, "c01", HOJ, "Angin Timur");
        assertEquals(sheet, page(off).get(1));
        await(() -> b(off).tvErrorRecent.getVisibility() == View.VISIBLE);
        // The offline sheet shows the remove icon because c01 is bookmarked.
        assertEquals(View.VISIBLE, b(off).removeBookmark.getVisibility());
        System.setProperty("chord.api.url", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");

        // Switched from the drawer to c02, the icon follows c02's row, not c01's.
        await(() -> v.rvRecentChord.findViewHolderForAdapterPosition(1) != null);
        tap(v.rvRecentChord.findViewHolderForAdapterPosition(1).itemView);
        page(a);
        await(() -> v.addBookmark.getVisibility() == View.VISIBLE && v.removeBookmark.getVisibility() == View.GONE);
        tap(v.addBookmark);
        await(() -> query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c02") != null);
        assertEquals("Jalan Pulang", query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c02"));
        tap(v.removeBookmark);
        await(() -> query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c02") == null);
        // the row's change reaches the icon through LiveData, a turn after the database has it
        await(() -> v.addBookmark.getVisibility() == View.VISIBLE);
        // c01's bookmark is untouched by the removal of c02.
        assertEquals(HOJ, query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c01"));
    }

    /** Plays the drawing pass, which moves the drawer while it slides. */
    static boolean drawn(ActivityChordDetailBinding v) {
        // Returns true so it can sit first in an && chain while its side effect runs each turn.
        v.drawerLayout.computeScroll();
        return true;
    }

    static int color(RecyclerView list, int position) {
        // A row's song-name text colour, which tells a marked row from an unmarked one.
        return ((RecentOpenedAdapter.RecentOpenedViewHolder) list.findViewHolderForAdapterPosition(position))
                .getBinding().tvSongName.getCurrentTextColor();
    }

    @Test
    public void drawerMarksTheShownChordAndSwitchesToATappedOne() {
        ChordDetailActivity a = open(false, "c01", HOJ, "Angin Timur");
        page(a);
        ActivityChordDetailBinding v = b(a);
        tap(v.btnViewRecentChord);
        // The recent list is a drawer on the end side; the wait covers both the slide and the list
        // binding.
        await(() -> drawn(v) && v.drawerLayout.isDrawerOpen(GravityCompat.END) && v.rvRecentChord.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is the shown chord, so its colour is the marked one.
        int marked = color(v.rvRecentChord, 0);
        assertNotEquals(marked, color(v.rvRecentChord, 1));

        // The raw adapter is kept so the switch's new list can be detected.
        RecyclerView.Adapter first = v.rvRecentChord.getAdapter();
        tap(v.rvRecentChord.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(page(a).get(1).contains("Lampu kota mulai redup"));
        assertEquals("Jalan Pulang", v.tvSongName.getText().toString());
        // After the switch the drawer closes and a new adapter arrives, in which row 1 carries the
        // mark.
        await(() -> drawn(v) && !v.drawerLayout.isDrawerOpen(GravityCompat.END) && v.rvRecentChord.getAdapter() != first
                && v.rvRecentChord.findViewHolderForAdapterPosition(1) != null);
        assertEquals(marked, color(v.rvRecentChord, 1));
        assertNotEquals(marked, color(v.rvRecentChord, 0));
        // The switch counts as an open of c02 in history.
        await(() -> "1".equals(history("c02")));
    }

    static InterstitialAd loadAd(ChordDetailActivity a) {
        AdManager ads = AdManager.Companion.getInstance();
        // Clears AdManager's held ad so the wait below sees only the newly loaded one.
        ReflectionHelpers.setField(ads, "interstitialAd", null);
        AdsExtensionsKt.loadInterstitial(a, "ca-app-pub-0000000000000000/3000000003");
        await(() -> ReflectionHelpers.getField(ads, "interstitialAd") != null);
        return ReflectionHelpers.getField(ads, "interstitialAd");
    }

    @Test
    public void reviewPromptAtTheFifthCountAndInterstitialOnBookmarkUnlessPremium() {
        host.putIntPref("open_app_count", 5);
        ChordDetailActivity a = open(false, "c01", HOJ, "Angin Timur");
        assertEquals(3, a.getIntPref("open_app_count", 0));
        page(a);
        ActivityChordDetailBinding v = b(a);
        InterstitialAd ad = loadAd(a);
        // While not premium, a bookmark tap shows the loaded interstitial (its shown field turns
        // true) and still saves the row.
        tap(v.addBookmark);
        await(() -> ReflectionHelpers.<Boolean>getField(ad, "shown"));
        await(() -> query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c01") != null);

        // With premium set, removing and re-adding the bookmark saves it without showing the newly
        // loaded ad.
        a.putBooleanPref("xIsPremium", true);
        tap(v.removeBookmark);
        await(() -> query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c01") == null);
        InterstitialAd premiumAd = loadAd(a);
        tap(v.addBookmark);
        await(() -> query("SELECT songName FROM bookmark_chord WHERE songId = ?", "c01") != null);
        assertFalse(ReflectionHelpers.<Boolean>getField(premiumAd, "shown"));
    }

    @Test
    public void everyRequestCarriesTheAppCheckHeader() {
        page(open(false, "c02", "Jalan Pulang", "Angin Timur"));
        // Waits for one view post and two by_singer gets, so every request has reached sent before
        // the check.
        await(() -> sent("POST chord/add_view").size() == 1 && sent("GET chord/by_singer/s01").size() == 2);
        // The trailing space limits the match to exactly the path chord/c02.
        assertEquals(1, sent("GET chord/c02 ").size());
        // The header value of the first request is the token that every request must end with.
        String token = sent.get(0).split(" ")[2];
        assertNotEquals("null", token);
        for (String request : sent) assertTrue(request, request.endsWith(" " + token));
    }

    @Test
    public void sheetIsCleanedAndEscapedForTheJavascriptUrl() {
        // The stored sheet mixes section labels in several spellings, a capo line, symbols,
        // quotes, CRLF and a percent sign.
        bookmark("x1", "Uji", "[intro] C G\nreff: Am\nReff II : F\ncapo di fret 2\n\u266b Int. D \u2026\nit's \"so\"\r\n100%", "s01");
        String sheet = page(open(true, "x1", "Uji", "Angin Timur")).get(1);
        String bold = "<a style=\\\"font-weight: bold;\\\">";
        String bold2 = "<a  style=\\\"font-weight: bold; \\\">";
        // Labels are bolded and normalised, capo and fret go on separate marked lines, and the
        // ellipsis becomes two dots. The apostrophe and quotes are backslash-escaped, and %
        // becomes \\x25, so decoding the javascript: URL leaves it intact.
        assertEquals("javascript:setContentDefault('" + bold + "Intro: C G\\n" + bold2 + "Reff : </a> Am\\n" + bold2
                + "Reff II :  F\\n&#9755; Capo\\n&#9755; Fret 2\\n <a style=\\\"font-weight: bold; \\\">Interlude: D ..\\n"
                + "it\\'s \\\"so\\\"\\r\\n100\\x25\\n\\n\\n\\n\\n', '#48D085', true);", sheet);
    }

    @Test
    public void serverErrorAndUnknownIdLeaveTheLoadingScreen() {
        // The unknown id gets an error from the server; the second open's server is unreachable.
        ChordDetailActivity unknown = open(false, "nope", "Nope", "Nobody");
        System.setProperty("chord.api.url", "http://127.0.0.1:1/");
        ChordDetailActivity down = open(false, "c01", HOJ, "Angin Timur");
        await(() -> sent("GET chord/nope ").size() == 1);
        int[] turns = {0};
        // 100 turns, about 2 s of clock, give both failures time to close their screens.
        await(() -> ++turns[0] > 100);
        for (ChordDetailActivity a : List.of(unknown, down)) {
            // Neither screen loaded anything into its WebView; both kept the loading screen and
            // finished.
            assertNull(last(a));
            assertEquals(View.VISIBLE, b(a).loadingScreen.getVisibility());
            assertTrue(a.isFinishing());
        }
        assertEquals("Gagal memuat chord", ShadowToast.getTextOfLatestToast());
        // Failed opens write no history and post no view.
        assertEquals("0", query("SELECT count(*) FROM history_chord"));
        assertTrue(sent("POST chord/add_view").isEmpty());
    }

    @Test
    public void bookmarkAndModelTapsWaitForTheSheet() {
        // With the server unreachable the sheet never loads.
        System.setProperty("chord.api.url", "http://127.0.0.1:1/");
        ChordDetailActivity a = open(false, "c01", HOJ, "Angin Timur");
        tap(b(a).addBookmark);
        tap(b(a).btnHighlightModelChord);
        int[] turns = {0};
        // 60 turns, about 1.2 s, pass without a sheet, so the earlier taps must have done nothing.
        await(() -> ++turns[0] > 60);
        assertNull(last(a));
        assertEquals(View.VISIBLE, b(a).addBookmark.getVisibility());
        assertEquals("0", query("SELECT count(*) FROM bookmark_chord"));
    }

    @Test
    public void interstitialClickedThenClosedOpensTheSheetOnce() {
        AdManager ads = AdManager.Companion.getInstance();
        ReflectionHelpers.setField(ads, "interstitialAd", null);
        AdsExtensionsKt.loadInterstitial(host, "ca-app-pub-0000000000000000/3000000003");
        // An interstitial is loaded through the host before the open, so the open goes through it.
        await(() -> ReflectionHelpers.getField(ads, "interstitialAd") != null);
        InterstitialAd ad = ReflectionHelpers.getField(ads, "interstitialAd");
        // The ad counter is seeded so that this open shows the interstitial rather than starting
        // the sheet at once.
        host.putIntPref("xInterstitialAdsCounting", 7);
        ExtensionsKt.openChordDetail(host, false, "c01", HOJ, "Angin Timur");
        // the user clicks the ad, then closes it (the stand-in posts the close)
        ReflectionHelpers.<FullScreenContentCallback>getField(ad, "callback").onAdClicked();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly one start carries _id c01, with none after it: the click and the close don't
        // each open the sheet.
        assertEquals("c01", shadowOf(host).getNextStartedActivity().getStringExtra("_id"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
