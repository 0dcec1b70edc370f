/*
 * Holds one tuner reading, pairing a frequency with its note name.
 */
package com.quadaro.kuncigitaroffline.tunner;

public class PitchReading {
    float frequency;
    String noteName;

    public PitchReading(float frequency, String noteName) {
        this.frequency = frequency;
        this.noteName = noteName;
    }
}
