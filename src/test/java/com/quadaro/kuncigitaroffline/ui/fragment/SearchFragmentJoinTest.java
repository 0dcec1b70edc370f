package com.quadaro.kuncigitaroffline.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

    @Test
    public void singersHeadingOpensLetterIndexAndALetterOpensItsSingers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvRecommendationArtist).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
        assertTrue(shown instanceof SearchFragment);
        RecyclerView index = shown.requireView().findViewById(R.id.rvAbjad);
        AppHost.tap(index.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardview_abjad));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SingerByAbjadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B", next.getStringExtra("abjadName"));
    }
}
