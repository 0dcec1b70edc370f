/*
 * Checks under Robolectric that keywords stored through SearchHistoryManager show up in the search
 * fragment's recent-keyword list. History is filled before the fragment is attached, so the
 * fragment must read stored keywords when its view is made. The main looper is idled so posted
 * list updates land before rows are counted, then the show-all button is tapped and rows are
 * counted again.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.ui.fragment.Searchv2Fragment;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryManagerTest {
    /** The search screen lists recent keywords newest first (a repeat moves up), three until "show all". */
    @Test
    public void recentSearchesNewestFirst() {
        AndroidKeyStoreStandIn.install();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchHistoryManager history = new SearchHistoryManager(host);
        // With a, b, c, d, then b again, the repeat moves b to the front instead of adding a row,
        // giving b, d, c, a.
        for (String keyword : new String[] {"a", "b", "c", "d", "b"}) {
            history.addKeyword(keyword);
        }
        Searchv2Fragment search = new Searchv2Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        RecyclerView list = search.getBinding().rvRecentKeywordHiistory;
        // Runs work posted to the main thread, so the adapter is filled before its count is read.
        ShadowLooper.idleMainLooper();
        // Only three of the four keywords show before show-all is tapped.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("b", row(list, 0));
        assertEquals("d", row(list, 1));
        AppHost.tap(search.getBinding().btnShowAllHistory);
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("a", row(list, 3));
    }

    private static String row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is measured and laid out in a 1000 by 2000 box first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvKeywordString)).getText().toString();
    }
}
