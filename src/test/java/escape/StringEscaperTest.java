package escape;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import chordserver.ChordServer;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.db.BookmarkEntity;
import com.quadaro.kuncigitaroffline.db.ChordDatabase;
import com.quadaro.kuncigitaroffline.ui.activity.ChordDetailActivity;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StringEscaperTest {
    @After
    public void resetDatabase() throws Exception {
        Field f = ChordDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        ChordDatabase db = (ChordDatabase) f.get(null);
        if (db != null) db.close();
        f.set(null, null);
        ChordServer.stop();
    }

    /** A saved chord with a quote, a percent sign and a line break reaches the page as one intact literal. */
    @Test
    public void offlineChordIsEscapedIntoTheJavascriptUrl() throws Exception {
        keystore.AndroidKeyStoreStandIn.install();
        ChordServer.start(); // the sheet also asks for the singer's other chords
        // the sheet's auto-scroll re-posts itself every frame; with frames held idle() can end
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        BookmarkEntity saved = new BookmarkEntity(0, "s1", "Lagu", "It's 100%\nC", "Penyanyi", "g1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ChordDatabase.getDatabase(app).bookmarkDao().insertBookmark(saved, cont));
        Intent intent = new Intent(app, ChordDetailActivity.class).putExtra("isoffline", true).putExtra("_id", "s1")
                .putExtra("songName", "Lagu").putExtra("singerName", "Penyanyi");
        ChordDetailActivity activity = Robolectric.buildActivity(ChordDetailActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        for (int i = 0; i < 500 && !"file:///android_asset/chord/chord.html".equals(shadow.getLastLoadedUrl()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        String url = shadow.getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:setContentDefault('It\\'s 100\\x25\\nC\\n\\n"));
    }
}
