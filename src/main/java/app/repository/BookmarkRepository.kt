/*
 * Wraps the bookmark DAO for the UI. One LiveData of all bookmarks feeds two derived streams,
 * while the sort orders, writes and per-song lookup pass straight through to the DAO.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.quadaro.kuncigitaroffline.db.BookmarkDao
import com.quadaro.kuncigitaroffline.db.BookmarkEntity

class BookmarkRepository(private val dao: BookmarkDao) {

    val bookmarks: LiveData<List<BookmarkEntity>> = dao.getAllBookmark()
    /**
     * Both derived values are recomputed from the same emitted list, so they stay in step: three
     * rows give a count of 3 and three song ids.
     */
    val bookmarkCount: LiveData<Int> = bookmarks.map { it.size }
    val bookmarkedSongIds: LiveData<List<String>> = bookmarks.map { list -> list.map { it.songId } }

    fun getBookmarksBySongName(): LiveData<List<BookmarkEntity>> = dao.getAllBookmarkByName()

    fun getBookmarksBySinger(): LiveData<List<BookmarkEntity>> = dao.getAllBookmarkBySingerName()

    suspend fun addBookmark(bookmark: BookmarkEntity) = dao.insertBookmark(bookmark)

    suspend fun removeBookmark(bookmark: BookmarkEntity) = dao.deleteBookmark(bookmark)

    fun deleteBookmarkBySongId(songId: String) = dao.deleteBookmarkById(songId)

    fun getBookmarkStatus(songId: String): LiveData<BookmarkEntity?> = dao.getBookmarkById(songId)
}
