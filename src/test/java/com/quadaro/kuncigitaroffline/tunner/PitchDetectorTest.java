/*
 * Drives PitchDetector through Robolectric's AudioRecord shadow, with the microphone replaced by a
 * pure sine sampled at 44100 Hz. play installs the source, and detect builds a detector and starts
 * its recorder. detect then collects pitches through the listener, which calls stop once enough
 * have arrived; the test relies on run returning only after that. One test plays each open guitar
 * string flat, in tune and sharp by 30 cents and requires every reading within 2 cents. The other
 * calls stop before run.
 */
package com.quadaro.kuncigitaroffline.tunner;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class PitchDetectorTest {

    /** Feeds the microphone a sine tone. */
    static void play(double freq) {
        // A one-element array lets the anonymous source advance the phase, and keeping it across
        // reads keeps the wave continuous between buffers.
        double[] phase = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // An amplitude of 8000 stays well inside the short range, so the cast never
                    // clips.
                    data[offset + i] = (short) (8000 * Math.sin(phase[0]));
                    // Per-sample step is 2π·freq/44100, about 0.0157 rad at 110 Hz.
                    phase[0] += 2 * Math.PI * freq / 44100;
                }
                // Every request is reported as fully filled.
                return size;
            }
        });
    }

    /** Plays a tone and returns the pitches the detector reports. */
    static List<Float> detect(double freq, int reports) {
        play(freq);
        PitchDetector detector = new PitchDetector();
        detector.initRecorder();
        List<Float> found = new ArrayList<>();
        detector.setListener((f, amplitude) -> {
            found.add(f);
            if (found.size() == reports) {
                detector.stop();
            }
        });
        detector.run();
        return found;
    }

    @Test
    public void findsEachStringOnTonesAtAboveAndBelowIt() {
        for (double string : new double[]{82.41, 110.0, 146.83, 196.0, 246.94, 329.63}) {
            for (int cents : new int[]{-30, 0, 30}) {
                // tone = string·2^(cents/1200), so 110 Hz at +30 cents gives about 111.92 Hz.
                double tone = string * Math.pow(2, cents / 1200.0);
                for (float f : detect(tone, 2)) {
                    // Each reading is turned back into cents from the open string, as
                    // 1200·log2(f/string), and must land within 2 cents of what was played.
                    assertEquals(cents, 1200 * Math.log(f / string) / Math.log(2), 2.0);
                }
            }
        }
    }

    @Test
    public void stopBeforeRunLetsRunEndAfterOneRead() {
        play(110.0);
        PitchDetector detector = new PitchDetector();
        detector.initRecorder();
        detector.setListener((f, amplitude) -> { });
        // Passes only if run still returns when stop came first.
        detector.stop();
        detector.run();
    }
}
