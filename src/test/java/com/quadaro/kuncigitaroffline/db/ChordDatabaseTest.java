/*
 * Tests ChordDatabase through the app's view models. Each test writes through a view model, then
 * uses await to run the main looper until the observed LiveData reaches the expected state,
 * because writes happen on background threads. After each test the singleton is closed and cleared
 * by reflection, so the next getDatabase builds a new instance. The last test writes a version-2
 * file by hand and checks that opening it keeps the bookmarks and adds the table for the user's
 * own chords.
 */
package com.quadaro.kuncigitaroffline.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.viewmodel.BookmarkViewModel;
import app.viewmodel.HistoryViewModel;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MyChordViewModel;

@RunWith(RobolectricTestRunner.class)
public class ChordDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** getDatabase keeps one instance per process; each test opens its own file. */
    @After
    public void resetSingleton() throws Exception {
        // Reads the private static INSTANCE field. Closing it before clearing releases the open
        // connection, and clearing it forces the next getDatabase to build a new instance.
        Field f = ChordDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        ChordDatabase db = (ChordDatabase) f.get(null);
        if (db != null) db.close();
        f.set(null, null);
    }

    /** Observes until the latest value passes, running the main looper between polls. */
    @SuppressWarnings("unchecked")
    static <T> T await(LiveData<T> data, Predicate<T> ok) throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        // Every delivered value is recorded in order, but only the latest one is tested.
        Observer<T> o = seen::add;
        data.observeForever(o);
        // Polls up to 500 times at 10 ms, about five seconds. On timeout it still returns the last
        // value, so the caller's assert reports the mismatch. If no value arrived at all, get(-1)
        // throws.
        for (int i = 0; i < 500 && (seen.isEmpty() || !ok.test((T) seen.get(seen.size() - 1))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // observeForever delivers a value the LiveData already holds straight away, so each
        // predicate must reject stale values. Removing the observer lets the next await start
        // fresh.
        data.removeObserver(o);
        return (T) seen.get(seen.size() - 1);
    }

    static BookmarkEntity bookmark(String songId, String name, String singer) {
        // Passes 0 as the id so that Room assigns the autoincrement key on insert.
        return new BookmarkEntity(0, songId, name, "C G Am", singer, "s-" + singer);
    }

    static HistoryEntity history(String chordId) {
        // Uses the same zero id. Both timestamps are fixed at 1.
        return new HistoryEntity(0, chordId, "song " + chordId, "singer", "s1", 1L, 1L);
    }

    static List<String> songIds(List<BookmarkEntity> list) {
        List<String> ids = new ArrayList<>();
        for (BookmarkEntity b : list) ids.add(b.getSongId());
        return ids;
    }

    @Test
    public void bookmarksAreListedInTheirOrdersAndDeleted() throws Exception {
        BookmarkViewModel vm = new BookmarkViewModel(app);
        vm.addBookmark(bookmark("1", "Zebra", "Ana"));
        await(vm.getBookmarks(), l -> l.size() == 1);
        vm.addBookmark(bookmark("2", "Apple", "Zed"));
        // The default list puts the newest bookmark first: 2, 1. Sorting by song name puts "Apple"
        // before "Zebra", also 2, 1. Only the singer order, "Ana" before "Zed", gives 1, 2.
        assertEquals(Arrays.asList("2", "1"), songIds(await(vm.getBookmarks(), l -> l.size() == 2)));
        assertEquals(Arrays.asList("2", "1"), songIds(await(vm.getBookmarksBySongName(), l -> l.size() == 2)));
        assertEquals(Arrays.asList("1", "2"), songIds(await(vm.getBookmarksBySinger(), l -> l.size() == 2)));
        assertEquals(Integer.valueOf(2), await(vm.getBookmarkCount(), n -> n == 2));

        vm.deleteBookmarkBySongId("1");
        // Once song "1" is deleted, observing it yields null.
        assertNull(await(vm.observeBookmark("1"), b -> b == null));
        // The bookmark is read back so that removeBookmark gets the id the database assigned, not
        // the 0 used at insert.
        BookmarkEntity left = await(vm.observeBookmark("2"), b -> b != null);
        vm.removeBookmark(left);
        assertEquals(0, await(vm.getBookmarks(), List::isEmpty).size());
    }

    @Test
    public void reopeningAChordMovesItsHistoryToTheTop() throws Exception {
        HistoryViewModel vm = new HistoryViewModel(app);
        vm.addHistory(history("a"));
        await(vm.getHistoryIds(), l -> l.size() == 1);
        vm.addHistory(history("b"));
        await(vm.getHistoryIds(), l -> l.size() == 2);
        vm.addHistory(history("a"));
        // Adding "a" again keeps two entries and moves "a" first, giving a then b.
        assertEquals(Arrays.asList("a", "b"), await(vm.getHistoryIds(), l -> l.get(0).equals("a")));
        assertEquals(2, await(vm.getHistory(), l -> l.size() == 2).size());

        vm.deleteHistoryBySongId("a");
        assertEquals(Arrays.asList("b"), await(vm.getHistoryIds(), l -> l.size() == 1));
        vm.clearHistory();
        assertEquals(0, await(vm.getHistory(), List::isEmpty).size());
    }

    @Test
    public void ownChordsAreInsertedUpdatedAndDeleted() throws Exception {
        MyChordViewModel vm = new MyChordViewModel(app);
        vm.insert(new MyChordEntity(0, "first", "C", 1L, 1L));
        await(vm.getChords(), l -> l.size() == 1);
        vm.insert(new MyChordEntity(0, "second", "D", 2L, 2L));
        List<MyChordEntity> chords = await(vm.getChords(), l -> l.size() == 2);
        // The list puts the newest insert first, so "second" leads.
        assertEquals("second", chords.get(0).getSongName());

        // chords.get(1) is the first insert. Reusing its database id makes update replace that row
        // with chord "Em" and updatedAt 3 rather than adding a row.
        Integer id = chords.get(1).getId();
        vm.update(new MyChordEntity(id, "first", "Em", 1L, 3L));
        assertEquals("Em", await(vm.getChordById(id), c -> c != null && c.getChord().equals("Em")).getChord());
        vm.delete(chords.get(1));
        // After the delete, the by-id LiveData emits null and the list is back to one row.
        assertNull(await(vm.getChordById(id), c -> c == null));
        assertEquals(1, await(vm.getChords(), l -> l.size() == 1).size());
    }

    @Test
    public void versionTwoFileKeepsBookmarksAndGainsMyChord() throws Exception {
        // Writes the database file by hand before Room opens it: the two tables and the unique
        // index as a version-2 file had them, plus one bookmark with id 7.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("chord_db"), null);
        old.execSQL("CREATE TABLE `bookmark_chord` (`bookmarkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT NOT NULL, `songLyric` TEXT NOT NULL, `singerName` TEXT NOT NULL, `singerId` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `history_chord` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chordId` TEXT NOT NULL, `songName` TEXT NOT NULL, `singerName` TEXT NOT NULL, `singerId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        old.execSQL("CREATE UNIQUE INDEX `index_history_chord_chordId` ON `history_chord` (`chordId`)");
        old.execSQL("INSERT INTO bookmark_chord VALUES (7, 's7', 'Old song', 'Am F', 'Singer', 'x')");
        // Writing version 2 makes Room treat the file as an existing database to migrate from
        // version 2 instead of creating a new one.
        old.setVersion(2);
        old.close();

        ChordDatabase db = ChordDatabase.getDatabase(app);
        List<BookmarkEntity> kept = await(db.bookmarkDao().getAllBookmark(), l -> !l.isEmpty());
        // The kept row must equal an entity built from the same values, including the explicit id
        // 7, so every column survives the migration.
        assertEquals(new BookmarkEntity(7, "s7", "Old song", "Am F", "Singer", "x"), kept.get(0));
        MyChordViewModel vm = new MyChordViewModel(app);
        // An insert that shows up proves the user's chord table exists after the migration.
        vm.insert(new MyChordEntity(0, "mine", "G", 1L, 1L));
        assertEquals(1, await(vm.getChords(), l -> l.size() == 1).size());
    }
}
