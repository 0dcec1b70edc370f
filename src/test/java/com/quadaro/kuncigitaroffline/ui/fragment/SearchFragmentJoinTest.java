/*
 * Reaches the older SearchFragment through the home tab's tvRecommendationArtist and checks its
 * A-Z singer index and its lyric search. Instead of AppHost.start(), the setup installs
 * AndroidKeyStoreStandIn and starts ChordServer directly, and the teardown stops the server.
 * openOldSearch idles the main looper around the click so the fragment transaction commits, and
 * asserts that the frame holds a SearchFragment.
 */
package com.quadaro.kuncigitaroffline.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.SearchLyricAdapter;

import chordserver.ChordServer;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.quadaro.kuncigitaroffline.ui.activity.SingerByAbjadActivity;
import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17/J18: the older search screen with the A-Z singer index, reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentJoinTest {

    @Before
    public void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        ChordServer.start();
    }

    @After
    public void stop() {
        ChordServer.stop();
    }

    private static View openOldSearch(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvRecommendationArtist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The frame's current fragment must be the older search screen, not Searchv2Fragment.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
        assertTrue(shown instanceof SearchFragment);
        return shown.requireView();
    }

    @Test
    public void singersHeadingOpensLetterIndexAndALetterOpensItsSingers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView index = openOldSearch(main).findViewById(R.id.rvAbjad);
        // Position 1 of the index is B, since position 0 opens A in the search tests.
        AppHost.tap(index.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardview_abjad));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SingerByAbjadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B", next.getStringExtra("abjadName"));
    }

    /** Issue 20: with "Lirik" chosen a word found only in lyrics lists those songs, its match marked; a tap opens one. */
    @Test
    public void lyricTypeListsTheLyricMatchesAndATapOpensTheChord() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = openOldSearch(main);
        // The lyric type is chosen before typing so the search goes to the lyric lookup.
        AppHost.tap(v.findViewById(R.id.typeSongLyric));
        ((EditText) v.findViewById(R.id.etSearch)).setText("lampu");
        AppHost.tap(v.findViewById(R.id.btnSearch));
        RecyclerView results = v.findViewById(R.id.rvSearch);
        // The adapter's class tells which kind of search answered, so waiting on it skips any
        // earlier adapter.
        AppHost.waitFor(() -> results.isShown() && results.getAdapter() instanceof SearchLyricAdapter);
        // Two songs in the server's data contain the word in their lyrics.
        assertEquals(2, results.getAdapter().getItemCount());
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        Spanned line = (Spanned) ((TextView) row.findViewById(R.id.tv_lyric_highlight)).getText();
        ForegroundColorSpan mark = line.getSpans(0, line.length(), ForegroundColorSpan.class)[0];
        // The query is lower case but the marked text keeps the lyric's own "Lampu", so the match
        // ignores case and marks the original text.
        assertEquals("Lampu", line.subSequence(line.getSpanStart(mark), line.getSpanEnd(mark)).toString());
        AppHost.tap(row);
        // Tapping the first row starts the chord screen with that song's id.
        assertEquals("c02", shadowOf(main).getNextStartedActivity().getStringExtra("_id"));
    }
}
