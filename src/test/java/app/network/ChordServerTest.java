/*
 * Before each test this starts the local chord server, installs the App Check provider and builds
 * the app's ChordApi, and the server is stopped after each test. The tests then check search,
 * paging, view counting, singer lookup and not-found answers against the server's fixed data.
 * Every request goes through call(), which runs it on a worker thread while the test thread turns
 * the Robolectric main looper.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;

import chordserver.ChordServer;
import com.quadaro.kuncigitaroffline.model.ChordModel;
import com.quadaro.kuncigitaroffline.model.SingerModel;
import com.quadaro.kuncigitaroffline.model.requestbody.ChordAddViewBody;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchLyric;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;

/** The stub chord server's rules, called through the app's own ChordApi (Retrofit + App Check interceptor). */
@RunWith(RobolectricTestRunner.class)
public class ChordServerTest {
    private ChordApi api;

    @Before
    public void start() throws Exception {
        ChordServer.start();
        AppCheckManager.Companion.get().installProvider(RuntimeEnvironment.getApplication());
        api = ChordApi.factory.createApi();
    }

    @After
    public void stop() {
        ChordServer.stop();
    }

    /** The App Check interceptor waits for a main-thread listener, so calls run off it while the main looper turns. */
    private static <T> Response<T> call(Call<T> call) throws Exception {
        // The blocking execute() runs on a fresh single-thread executor, which keeps the test
        // thread free to run main-looper tasks that the request waits for.
        Future<Response<T>> result = Executors.newSingleThreadExecutor().submit(call::execute);
        // The loop polls every 2 ms and has no time limit, so a request that never completes holds
        // the test here.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        // get() rethrows any failure from execute() as an ExecutionException, which fails the
        // test.
        return result.get();
    }

    private static List<String> titles(List<ChordModel> chords) {
        return chords.stream().map(ChordModel::getFull_title).collect(Collectors.toList());
    }

    @Test
    public void searchesTitleSingerAndLyric() throws Exception {
        assertEquals("Hujan di Bulan Juni", call(api.searchChords("hujan")).body().getData().get(0).getFull_title());
        assertEquals(2, call(api.searchChordsElastic("awan senja")).body().getData().size());
        ResponseSearchLyric lyric = call(api.searchLyrics("pelangi")).body();
        assertEquals(1, lyric.getData().size());
        // Html.fromHtml turns the highlight markup into spans. The first StyleSpan must cover
        // "Pelangi" even though the query was "pelangi", so matching ignores case and the
        // highlight keeps the original casing.
        Spanned marked = Html.fromHtml(lyric.getData().get(0).getHighlight(), 0);
        StyleSpan span = marked.getSpans(0, marked.length(), StyleSpan.class)[0];
        assertEquals("Pelangi", marked.subSequence(marked.getSpanStart(span), marked.getSpanEnd(span)).toString());
    }

    @Test
    public void latestIsPagedNewestFirst() throws Exception {
        // Pages start at 1 and are ordered newest first. Page 3 of size 5 holds 2 items, so the
        // list has 12 in total, page 4 is empty and page 0 is rejected with 400.
        assertEquals(List.of("Rindu Kampung", "Tujuh Langkah", "Malam Minggu"), titles(call(api.getLatestChords(1, 3)).body().getData()));
        assertEquals(2, call(api.getLatestChords(3, 5)).body().getData().size());
        assertEquals(0, call(api.getLatestChords(4, 5)).body().getData().size());
        assertEquals(400, call(api.getLatestChords(0, 5)).code());
    }

    @Test
    public void addedViewsRankPopularDaily() throws Exception {
        // Before any views are added, "Senja Terakhir" leads the daily list.
        assertEquals("Senja Terakhir", call(api.getPopularDailyChords()).body().getData().get(0).getFull_title());
        for (int i = 0; i < 10; i++) {
            assertTrue(call(api.addChordView(new ChordAddViewBody("c01"))).isSuccessful());
        }
        ChordModel top = call(api.getPopularDailyChords()).body().getData().get(0);
        assertEquals("Hujan di Bulan Juni", top.getFull_title());
        // Ten added views lift c01 to the top and its count to "910", so each call adds one to a
        // starting 900. The count comes back as a string.
        assertEquals("910", top.getViews());
    }

    @Test
    public void singersByFirstLetter() throws Exception {
        List<SingerModel> a = call(api.getSingersByAlphabet("a")).body().getData();
        // The lowercase "a" matches the capitalised names, so the letter match ignores case, and
        // the results come back in name order.
        assertEquals(List.of("Angin Timur", "Awan Senja"), a.stream().map(SingerModel::getName).collect(Collectors.toList()));
        // A digit works as a first letter too. "Z" matches no singer, and the answer is an empty
        // list rather than an error.
        assertEquals("7 Langkah", call(api.getSingersByAlphabet("7")).body().getData().get(0).getName());
        assertTrue(call(api.getSingersByAlphabet("Z")).body().getData().isEmpty());
    }

    @Test
    public void unknownIdsAnswerNotFound() throws Exception {
        // The single-chord lookup, the singer's chord list and the view counter all answer 404 for
        // an id they do not know.
        assertEquals(404, call(api.getChord("nope")).code());
        assertEquals(404, call(api.getChordsBySinger("nope")).code());
        assertEquals(404, call(api.addChordView(new ChordAddViewBody("nope"))).code());
    }
}
