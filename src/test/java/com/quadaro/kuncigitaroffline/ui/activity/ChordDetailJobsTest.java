package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import ads.AdManager;
import ads.AdsExtensionsKt;
import app.ext.ExtensionsKt;
import app.network.AppCheckManager;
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
import org.robolectric.util.ReflectionHelpers;

/**
 * The chord sheet screen (ChordDetailActivity), opened as the app opens it (openChordDetail) against
 * the stub chord server. The test plays the WebView's part: it finishes chord.html and records the
 * javascript: URLs the screen sends to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordDetailJobsTest {
    private static final String HOJ = "Hujan di Bulan Juni";
    private ChordBySingerActivity host;
    private HttpServer recorder;
    /** "METHOD path App-Check-header" of each request the app sent. */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() throws Exception {
        // The sheet's auto-scroll re-posts itself every frame: frames follow the test's clock (see await).
        ShadowChoreographer.setPaused(true);
        String server = AppHost.start();
        AppCheckManager.Companion.get().installProvider(RuntimeEnvironment.getApplication());
        recordRequests(server);
        host = Robolectric.buildActivity(ChordBySingerActivity.class,
                new Intent().putExtra("singerId", "s01").putExtra("singerName", "Angin Timur")).setup().get();
    }

    @After
    public void stop() {
        recorder.stop(0);
        ChordDatabase db = ReflectionHelpers.getStaticField(ChordDatabase.class, "INSTANCE");
        if (db != null) db.close();
        ReflectionHelpers.setStaticField(ChordDatabase.class, "INSTANCE", null);
    }

    /** Passes the app's requests on to the stub server, noting each with its App Check header. */
    private void recordRequests(String server) throws IOException {
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", ex -> {
            String path = ex.getRequestURI().toString().substring(1);
            sent.add(ex.getRequestMethod() + " " + path + " " + ex.getRequestHeaders().getFirst("X-Firebase-AppCheck"));
            HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            byte[] out = (c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            ex.sendResponseHeaders(c.getResponseCode(), out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        recorder.start();
        System.setProperty("chord.api.url", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
    }

    private List<String> sent(String prefix) {
        synchronized (sent) {
            return sent.stream().filter(s -> s.startsWith(prefix)).collect(Collectors.toList());
        }
    }

    /** AppHost.waitFor, with the clock moved a frame each turn so that layout passes run. */
    static void await(BooleanSupplier condition) {
        AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static ActivityChordDetailBinding b(ChordDetailActivity a) {
        return ReflectionHelpers.getField(a, "binding");
    }

    private ChordDetailActivity open(boolean offline, String id, String song, String singer) {
        ExtensionsKt.openChordDetail(host, offline, id, song, singer);
        return AppHost.follow(host, ChordDetailActivity.class);
    }

    /** Waits for chord.html to be (re)loaded, finishes it, returns the javascript: URLs the screen sent. */
    static List<String> page(ChordDetailActivity a) {
        WebView web = b(a).webView;
        await(() -> "file:///android_asset/chord/chord.html".equals(shadowOf(web).getLastLoadedUrl()));
        List<String> urls = new ArrayList<>();
        WebView page = new WebView(a) {
            @Override
            public void loadUrl(String url) {
                urls.add(url);
            }
        };
        shadowOf(web).getWebViewClient().onPageFinished(page, "file:///android_asset/chord/chord.html");
        urls.add(shadowOf(web).getLastLoadedUrl());
        web.loadUrl("about:blank");
        return urls;
    }

    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String last(ChordDetailActivity a) {
        return shadowOf(b(a).webView).getLastLoadedUrl();
    }

    static String query(String sql, String... args) {
        try (Cursor c = ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static void bookmark(String id, String song, String chord, String singerId) {
        ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO bookmark_chord (songId, songName, chord, singerName, singerId) VALUES (?, ?, ?, ?, ?)",
                new Object[] {id, song, chord, "Angin Timur", singerId});
    }

    static String history(String id) {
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
        assertTrue(urls.get(1), urls.get(1).startsWith("javascript:setContentDefault('<a style=\\\"font-weight: bold;\\\">Intro: C G Am F\\n\\nC "));
        assertTrue(urls.get(1), urls.get(1).endsWith("Outro : F G C\\n\\n\\n\\n\\n', '#112233', false);"));
        assertEquals("javascript:functionDarkModeOff();", urls.get(2));
        await(() -> "1".equals(history("c01")) && sent("POST chord/add_view").size() == 1);
        assertEquals(HOJ, query("SELECT songName FROM history_chord WHERE chordId = ?", "c01"));

        // A re-render (here the model toggle) neither adds history nor counts another view.
        tap(b(a).btnHighlightModelChord);
        assertTrue(page(a).get(1).endsWith("', '#112233', true);"));
        assertEquals("standard", a.getStringPref("xSelectedModelChord", ""));
        await(() -> sent("GET chord/by_singer/s01").size() >= 2);
        assertEquals(1, sent("POST chord/add_view").size());
        assertEquals("1", history("c01"));

        // Opening it again is another open: one row, moved up, and another view.
        page(open(false, "c01", HOJ, "Angin Timur"));
        await(() -> sent("POST chord/add_view").size() == 2);
        assertEquals("1", history("c01"));
    }
}
