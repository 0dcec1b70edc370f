/*
 * Maps a tuning preference name to six target pitches and finds which target lies nearest a
 * measured frequency. forName builds a new Tuning whose strings array then serves
 * nearestStringIndex, which scans it by absolute frequency difference.
 */
package com.quadaro.kuncigitaroffline.tunner;

import android.content.Context;

import com.quadaro.kuncigitaroffline.R;

public class Tuning {

    /**
     * The preference name this tuning was looked up by, kept exactly as passed to forName.
     */
    String name;
    /**
     * Target pitches ordered lowest to highest in every tuning forName builds, so index 0 is the
     * lowest string.
     */
    PitchReading[] strings;

    public static Tuning forName(Context context, String name) {

        // Look up the tuning based on the parameter
        Tuning tuning = null;

        // Each branch compares against resource text resolved from the context, tested in order. A
        // name matching none returns null, and a null name throws NullPointerException on equals.
        if (name.equals(context.getString(R.string.prefs_tune_default))) {
            tuning = new Tuning(name, new PitchReading[]{new PitchReading(82.41f, "E"), new PitchReading(110.0f, "A"), new PitchReading(146.83f, "D"), new PitchReading(196.0f, "G"), new PitchReading(246.94f, "B"), new PitchReading(329.63f, "E")});
        } else if (name.equals(context.getString(R.string.prefs_tune_eb))) {
            tuning = new Tuning(name, new PitchReading[]{new PitchReading(82.41f, "E"), new PitchReading(110.0f, "A"), new PitchReading(164.81f, "E"), new PitchReading(220.0f, "A"), new PitchReading(277.18f, "C#"), new PitchReading(329.63f, "E")});
        } else if (name.equals(context.getString(R.string.prefs_tune_c))) {
            tuning = new Tuning(name, new PitchReading[]{new PitchReading(73.42f, "D"), new PitchReading(98.0f, "G"), new PitchReading(146.83f, "D"), new PitchReading(196.0f, "G"), new PitchReading(246.94f, "B"), new PitchReading(293.66f, "D")});
        } else if (name.equals(context.getString(R.string.prefs_tune_d))) {
            tuning = new Tuning(name, new PitchReading[]{new PitchReading(73.42f, "D"), new PitchReading(110.0f, "A"), new PitchReading(146.83f, "D"), new PitchReading(185.0f, "F#"), new PitchReading(220.0f, "A"), new PitchReading(293.66f, "D")});
        } else if (name.equals(context.getString(R.string.prefs_tune_custom))) {
            tuning = new Tuning(name, new PitchReading[]{new PitchReading(73.42f, "D"), new PitchReading(110.0f, "A"), new PitchReading(146.83f, "D"), new PitchReading(196.0f, "G"), new PitchReading(246.94f, "B"), new PitchReading(329.63f, "E")});
        }

        return tuning;
    }

    /**
     * Scans every string; the strict less-than keeps the lower index on a tie. Example on the
     * first table: 100 Hz is 17.59 from 82.41 and 10 from 110, so index 1 is returned. An empty
     * array returns -1.
     */
    public int nearestStringIndex(float toThisFrequency) {
        float min = Float.MAX_VALUE;
        int result = -1;
        for (int i = 0; i < this.strings.length; i++) {
            float distance = Math.abs(toThisFrequency - this.strings[i].frequency);
            if (distance < min) {
                result = i;
                min = distance;
            }
        }
        return result;
    }

    public Tuning(String name, PitchReading[] strings) {
        this.name = name;
        this.strings = strings;
    }
}
