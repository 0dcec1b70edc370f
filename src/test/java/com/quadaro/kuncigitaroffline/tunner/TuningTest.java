/*
 * Checks that each tuning name in the array_tune resource resolves through Tuning.forName to
 * strings whose note names, joined in list order, match the expected spelling.
 */
package com.quadaro.kuncigitaroffline.tunner;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.quadaro.kuncigitaroffline.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuningTest {

    @Test
    public void eachOfferedTuningGivesItsNotes() {
        Context context = RuntimeEnvironment.getApplication();
        String[] offered = context.getResources().getStringArray(R.array.array_tune);
        String[] notes = {"EADGBE", "EAEAC#E", "DGDGBD", "DADF#AD", "DADGBE"};
        // Equal counts make a tuning added to the resource fail here until its notes are listed
        // too.
        assertEquals(notes.length, offered.length);
        for (int i = 0; i < offered.length; i++) {
            StringBuilder names = new StringBuilder();
            for (PitchReading string : Tuning.forName(context, offered[i]).strings) {
                // A note name can take two characters, so "EAEAC#E" still means six strings.
                names.append(string.noteName);
            }
            assertEquals(notes[i], names.toString());
        }
    }
}
