/*
 * Runs TunnerActivity end to end, with the microphone fed a sine through PitchDetectorTest.play
 * and MediaPlayer shadowed. Auto mode must pick the G string and show it in tune. Manual mode must
 * play the A tone, retarget the needle and release every player. The chosen tuning must be written
 * to the "prefs_tunning" preference and restored by a fresh activity. Private view state is read
 * by reflection, and await both sleeps and turns the main looper, because readings come from the
 * detector's thread while view updates run on the main looper.
 */
package com.quadaro.kuncigitaroffline.tunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivityTunnerBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import keystore.AndroidKeyStoreStandIn;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TunnerActivityTest {

    /**
     * Polls up to 250 times with 20 ms of real sleep and 20 ms of looper time each, about 5 s,
     * then asserts once more so a timeout fails.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    static int selected(ActivityTunnerBinding b) {
        // A 0-based index into the tuning's strings, so in EADGBE 1 is A and 3 is G.
        return ReflectionHelpers.getField(b.tuningView, "selectedIndex");
    }

    static float needle(ActivityTunnerBinding b) {
        // Behaves as semitones from the target: +3 cents reads 0.03, and G against A reads
        // 12·log2(196/110) ≈ 10.
        return ReflectionHelpers.getField(b.pitchNeedleView, "needlePosition");
    }

    @Test
    public void tunesAStringKeepsTheTuningAndReachesManualMode() throws Exception {
        AndroidKeyStoreStandIn.install();
        // Granted up front so the activity can record without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every source reports a 1000 ms duration, so a started tone completes once the looper
        // passes a second, which lets the END check below succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Keeps each created player's shadow so every press's players can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // the G string, 3 cents sharp
        PitchDetectorTest.play(196.0 * Math.pow(2, 3 / 1200.0));
        ActivityController<TunnerActivity> controller = Robolectric.buildActivity(TunnerActivity.class).setup();
        TunnerActivity activity = controller.get();
        ActivityTunnerBinding b = ReflectionHelpers.getField(activity, "viewBinding");
        await(() -> selected(b) == 3 && b.goodPitchView.getVisibility() == View.VISIBLE);
        // 3 cents sharp is 0.03 semitone, allowed ±0.02.
        assertEquals(0.03, needle(b), 0.02);

        // manual mode: the switch off, then the A string button plays its tone and aims the needle
        b.switchAutoMode.performClick();
        b.btnA.performClick();
        assertTrue(players.stream().anyMatch(p -> p.getSourceResId() == R.raw.tuningfork1 && p.getState() == ShadowMediaPlayer.State.STARTED));
        // The A button selects index 1 and resets the needle to 0 before any reading.
        assertEquals(1, selected(b));
        assertEquals(0f, needle(b), 0f);
        // each press's players are released: the unused ones at once, the played one when its tone ends
        await(() -> players.stream().allMatch(p -> p.getState() == ShadowMediaPlayer.State.END));
        // the G tone is now read against A: about +10 semitones
        await(() -> selected(b) == 1 && needle(b) > 9.9f && b.goodPitchView.getVisibility() == View.INVISIBLE);
        // back to auto: the G string again, in tune
        b.switchAutoMode.performClick();
        // The same input, +3 cents on G, must again read under 0.05 semitone.
        await(() -> selected(b) == 3 && Math.abs(needle(b)) < 0.05f && b.goodPitchView.getVisibility() == View.VISIBLE);

        b.spinnerTuningOption.setSelection(2);
        // Waits until the third spinner entry's name has been stored in the preference.
        await(() -> activity.getString(R.string.prefs_tune_c).equals(activity.getStringPref("prefs_tunning", "")));
        Tuning shown = ReflectionHelpers.getField(b.tuningView, "tuning");
        assertEquals(activity.getString(R.string.prefs_tune_c), shown.name);
        // The first activity is fully destroyed so the next one starts only from saved state.
        controller.pause().stop().destroy();
        // the next visit opens on the kept tuning
        ActivityController<TunnerActivity> again = Robolectric.buildActivity(TunnerActivity.class).setup();
        // Gives the new activity a second for its restored selection and queued work to settle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityTunnerBinding b2 = ReflectionHelpers.getField(again.get(), "viewBinding");
        assertEquals(2, b2.spinnerTuningOption.getSelectedItemPosition());
        assertEquals(activity.getString(R.string.prefs_tune_c), again.get().getStringPref("prefs_tunning", ""));
        again.pause().stop();
    }
}
