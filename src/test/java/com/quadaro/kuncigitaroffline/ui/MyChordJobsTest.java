/*
 * Checks the user's own chord list and its sheet screen, reached the way a user reaches them:
 * MainActivity's drawer item, then AppHost.follow to the started MyChordActivity. Set-up and
 * teardown go through a LibraryJobsTest instance, and the tests reuse its static tap, row,
 * assertRows, await and finishPage helpers. The first test adds, edits and deletes through the
 * on-screen forms and reads the my_chord table directly with stored. The second test seeds display
 * prefs, opens a saved chord, and checks the javascript: URLs the sheet sends to its WebView and
 * its auto-scroll.
 */
package com.quadaro.kuncigitaroffline.ui;

import static com.quadaro.kuncigitaroffline.ui.LibraryJobsTest.assertRows;
import static com.quadaro.kuncigitaroffline.ui.LibraryJobsTest.await;
import static com.quadaro.kuncigitaroffline.ui.LibraryJobsTest.finishPage;
import static com.quadaro.kuncigitaroffline.ui.LibraryJobsTest.row;
import static com.quadaro.kuncigitaroffline.ui.LibraryJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.db.ChordDatabase;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MyChordActivity;
import com.quadaro.kuncigitaroffline.ui.activity.MyChordDetailActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J19 own chords from the drawer, and J20 their sheet (MyChordDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyChordJobsTest {
    /**
     * Used only for its start and closeDatabase, so this class shares that test's server and
     * database set-up.
     */
    private final LibraryJobsTest host = new LibraryJobsTest();
    private MyChordActivity my;
    /**
     * Decor view of the list screen; assertRows looks for the list under this root.
     */
    private View page;

    @Before
    public void openFromDrawer() throws Exception {
        host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_chord).performClick();
        // follow takes the activity that MainActivity started and returns the running instance.
        my = AppHost.follow(main, MyChordActivity.class);
        page = my.getWindow().getDecorView();
    }

    @After
    public void close() {
        host.closeDatabase();
    }

    /**
     * setText replaces the field's whole text, so typing "" clears it.
     */
    void type(int id, String text) {
        ((EditText) my.findViewById(id)).setText(text);
    }

    /**
     * Opens the add form, fills both fields and saves. With an empty field the save is refused
     * with a toast and the form stays open.
     */
    void add(String title, String sheet) {
        tap(my.findViewById(R.id.btnAddChord));
        type(R.id.editTextTitle, title);
        type(R.id.editTextLyric, sheet);
        tap(my.findViewById(R.id.btnSave));
    }

    boolean shown(int id) {
        // Checks the view's own visibility only, not that of its parents.
        return my.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** createdAt, updatedAt and chord of the stored row with this title. */
    static List<String> stored(String title) {
        // Reads my_chord through Room's open helper with plain SQL, so the test sees the stored
        // column values as text.
        try (Cursor c = ChordDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT createdAt, updatedAt, chord FROM my_chord WHERE songName = ?", new Object[] {title})) {
            // A row with this title must exist; with none, moveToFirst returns false and getString
            // throws.
            c.moveToFirst();
            return Arrays.asList(c.getString(0), c.getString(1), c.getString(2));
        }
    }

    @Test
    public void ownChordsAreCreatedEditedAndDeletedWithoutTheEditFormReopening() {
        // no form until "Tambah Chord" or an edit: the edit form's Simpan can't be reached before
        assertFalse(shown(R.id.layoutAddChord) || shown(R.id.layoutUpdateChord));
        tap(my.findViewById(R.id.btnSaveUppdate));
        // No toast shows that the tap reached no save path.
        assertNull(ShadowToast.getLatestToast());
        // An empty sheet is refused with a toast and the add form stays up, so the next lines
        // finish the same entry in place.
        add("Lagu Satu", "");
        assertEquals("Mohon isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.layoutAddChord));
        type(R.id.editTextLyric, "C G Am F");
        tap(my.findViewById(R.id.btnSave));
        assertRows(page, R.id.rvMyChord, "Lagu Satu");
        assertFalse(shown(R.id.layoutAddChord));
        add("Lagu Dua", "D A Bm G");
        // Rows list newest first: Lagu Dua above Lagu Satu.
        assertRows(page, R.id.rvMyChord, "Lagu Dua", "Lagu Satu");

        // Snapshot of createdAt, updatedAt and chord, so the edit can be shown to keep the
        // creation time and change the update time.
        List<String> before = stored("Lagu Satu");
        RecyclerView list = my.findViewById(R.id.rvMyChord);
        // Row 1 is Lagu Satu, the older entry.
        tap(row(list, 1).findViewById(R.id.editIcon));
        await(() -> shown(R.id.layoutUpdateChord));
        assertEquals("C G Am F", ((TextView) my.findViewById(R.id.editextLyricUpdate)).getText().toString());
        type(R.id.editTextUpdateTitle, "");
        tap(my.findViewById(R.id.btnSaveUppdate));
        assertEquals("Mohon isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.layoutUpdateChord));
        type(R.id.editTextUpdateTitle, "Lagu Satu");
        type(R.id.editextLyricUpdate, "Em C");
        // The current adapter is kept so the save's fresh list can be detected below.
        RecyclerView.Adapter<?> beforeSave = list.getAdapter();
        tap(my.findViewById(R.id.btnSaveUppdate));
        assertEquals("Berhasil diperbarui", ShadowToast.getTextOfLatestToast());
        await(() -> stored("Lagu Satu").get(2).equals("Em C"));
        // the save's new list replaces the rows: a tap before it lands could hit a row that is gone
        await(() -> list.getAdapter() != beforeSave);
        // createdAt survives the edit while updatedAt changes.
        assertEquals(before.get(0), stored("Lagu Satu").get(0));
        assertNotEquals(before.get(1), stored("Lagu Satu").get(1));
        assertFalse(shown(R.id.layoutUpdateChord));

        // delete asks first; cancel keeps the row, and no edit form comes back after the delete
        tap(row(list, 0).findViewById(R.id.deleteIcon));
        // The confirm dialog names the song to delete; row 0 here is Lagu Dua.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Hapus lagu \"Lagu Dua\"?", ((TextView) confirm.findViewById(R.id.tvSongToDelete)).getText().toString());
        tap(confirm.findViewById(R.id.tvCancel));
        assertFalse(confirm.isShowing());
        assertRows(page, R.id.rvMyChord, "Lagu Dua", "Lagu Satu");
        tap(row(list, 0).findViewById(R.id.deleteIcon));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        assertRows(page, R.id.rvMyChord, "Lagu Satu");
        assertFalse(shown(R.id.layoutUpdateChord));
        // After the delete the list is still shown, with no update form over it.
        assertTrue(shown(R.id.rvMyChord));
    }

    @Test
    public void ownSheetShowsWithSavedLookAndTransposesResizesAndScrolls() {
        // Prefs are set before the sheet opens, because the sheet reads colour, model and text
        // size when it starts.
        my.putStringPref("xColorChordHex", "#112233");
        my.putStringPref("xSelectedModelChord", "highlight");
        my.putIntPref("textsizechord", 15);
        add("Lagu Satu", "C G Am F");
        assertRows(page, R.id.rvMyChord, "Lagu Satu");
        tap(row(my.findViewById(R.id.rvMyChord), 0).findViewById(R.id.layoutChordItem));
        MyChordDetailActivity sheet = AppHost.follow(my, MyChordDetailActivity.class);

        // finishPage plays the WebView finishing its page and returns the javascript: URLs sent,
        // with the font size first and the content last.
        List<String> sent = finishPage(sheet);
        assertEquals("javascript:changeFontSize('15');", sent.get(0));
        // The sheet text gets six escaped newlines appended, the colour pref passes through, and
        // the last argument is false with the highlight model set.
        assertEquals("javascript:setContentDefault('C G Am F\\n\\n\\n\\n\\n\\n', '#112233', false);", sent.get(sent.size() - 1));
        assertEquals("Lagu Satu", ((TextView) sheet.findViewById(R.id.tvSongName)).getText().toString());

        WebView web = sheet.findViewById(R.id.webView);
        tap(sheet.findViewById(R.id.btnTransposePlus));
        assertEquals("javascript:transposePlus();", shadowOf(web).getLastLoadedUrl());
        tap(sheet.findViewById(R.id.btnTransposeMin));
        assertEquals("javascript:transposeMin();", shadowOf(web).getLastLoadedUrl());
        tap(sheet.findViewById(R.id.btnFontSizePlus));
        // One size step from the saved 15 gives 16, which is both sent to the page and saved.
        assertEquals("javascript:changeFontSize('16');", shadowOf(web).getLastLoadedUrl());
        assertEquals(16, sheet.getIntPref("textsizechord", 0));

        // auto-scroll: a speed step moves the sheet each frame, the stop step halts it
        web.setMinimumHeight(20000);
        View scroll = sheet.findViewById(R.id.nestedScrollView);
        tap(sheet.findViewById(R.id.tvAutoscrollPlay));
        await(() -> scroll.getScrollY() > 50);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvBtnStopScroll).getVisibility());
        tap(sheet.findViewById(R.id.tvBtnStopScroll));
        int stopped = scroll.getScrollY();
        // One more turn of waiting, so a scroll still running would show up as a changed position.
        await(() -> true);
        assertEquals(stopped, scroll.getScrollY());
    }
}
