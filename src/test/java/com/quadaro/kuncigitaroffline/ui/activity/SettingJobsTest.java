/*
 * Opens Settings from the drawer and sets the chord colour, font size, chord model, autocomplete,
 * cache and dark mode in turn. Each choice is read back through the activity's get*Pref methods,
 * and the end checks that a fresh SettingActivity shows the kept values. find is a depth-first
 * search for the first view of a class, used to reach the colour palette inside the picker dialog.
 * click taps a dialog view a given number of times to push the font size past both of its limits.
 * Dark mode changes the static default night mode, so it is reset in finally for the tests that
 * run after this one.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.skydoves.colorpickerview.ColorPickerView;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** J23: Settings from the drawer; each choice lands in the pref the chord screens read. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Returns the root itself if it is of the type, otherwise the first match in child order,
     * depth first, and null when there is none. The loop condition checks instanceof before
     * casting, so a leaf view is never cast.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Looks the view up on every pass; an id missing from the dialog throws a NullPointerException
     * on the first click.
     */
    static void click(Dialog dialog, int id, int times) {
        for (int i = 0; i < times; i++) dialog.findViewById(id).performClick();
    }

    @Test
    public void everySettingIsKeptWhereTheChordScreensReadIt() throws Exception {
        AppHost.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_setting).performClick();
        SettingActivity s = AppHost.follow(main, SettingActivity.class);
        assertEquals("Versi 202409.2.0", ((TextView) s.findViewById(R.id.tvAppVersion)).getText().toString());
        // The default chord font size, before any setting is changed, is 11.
        assertEquals("11", ((TextView) s.findViewById(R.id.tvFontSize)).getText().toString());

        // colour: the picked colour is stored as #RRGGBB
        s.findViewById(R.id.menuChangeChordCollor).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Runs the dialog's pending main-looper work before the palette inside it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        // the user taps an orange point of the palette (the brightness bar sits near its top)
        ColorPickerView palette = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        palette.moveSelectorPoint(5, 5, 0xFFFF8800);
        // The palette reports its own colour, alpha first, as eight hex digits.
        assertEquals("FFFE8800", palette.getColorEnvelope().getHexCode());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pref is the palette's hex code without its alpha byte, with # in front: "FFFE8800"
        // becomes "#FE8800".
        assertEquals("#FE8800", s.getStringPref("xColorChordHex", ""));

        // font size: steps down to 6 and up to 27, no further
        s.findViewById(R.id.menuFontSize).performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        // Seven clicks down from 11: five reach 6 and the last two show that 6 is the floor.
        click(size, R.id.ivMinFontSize, 7);
        assertEquals(6, s.getIntPref("textsizechord", 0));
        // Thirty clicks up from 6: twenty-one reach 27 and the other nine show that 27 is the
        // ceiling.
        click(size, R.id.ivPlusFontSize, 30);
        assertEquals(27, s.getIntPref("textsizechord", 0));
        // The screen's label follows each click while the dialog is still open.
        assertEquals("27", ((TextView) s.findViewById(R.id.tvFontSize)).getText().toString());
        click(size, R.id.tvOk, 1);
        assertFalse(size.isShowing());

        // chord model
        s.findViewById(R.id.menuChangeModelChord).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.chordHighlight, 1);
        // The pref holds the lowercase key, while the label shows the capitalised name.
        assertEquals("highlight", s.getStringPref("xSelectedModelChord", ""));
        assertEquals("Highlight", ((TextView) s.findViewById(R.id.tvSelectedChordModel)).getText().toString());

        // autocomplete search: the switch sits in its row, where a finger finds it
        AppHost.tap(s.findViewById(R.id.switchAutoComplete));
        assertTrue(s.getBooleanPref("xAutoCompleteSearch", false));

        // clear cache: the please-wait dialog for 2 s, then the cache folder is emptied and the message shows
        File cached = new File(s.getCacheDir(), "pages/page.html");
        // The file sits in a subfolder, so an empty listing afterwards shows that nested folders
        // are removed too.
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        s.findViewById(R.id.menuClearChace).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Mohon tunggu…", ((ShadowProgressDialog) shadowOf(wait)).getMessage().toString());
        assertTrue(wait.isShowing());
        // Before the two seconds pass the dialog is showing; clearing and the toast come only
        // after.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(wait.isShowing());
        assertEquals(0, s.getCacheDir().list().length);
        assertEquals("Cache berhasil dihapus", ShadowToast.getTextOfLatestToast());

        // dark mode: night mode on and kept for the next start
        try {
            // The switch changes the process-wide default night mode, which is why the finally
            // below puts FOLLOW_SYSTEM back.
            AppHost.tap(s.findViewById(R.id.swictBtnDarkMode));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertTrue(s.getBooleanPref("xDarkMode", false));
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        // the next visit shows the kept values
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("27", ((TextView) again.findViewById(R.id.tvFontSize)).getText().toString());
        assertEquals("Highlight", ((TextView) again.findViewById(R.id.tvSelectedChordModel)).getText().toString());
    }
}
