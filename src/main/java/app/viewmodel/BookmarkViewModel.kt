/*
 * Gives the UI bookmark data through a BookmarkRepository built from ChordDatabase's bookmark DAO
 * at construction. The three LiveData fields are captured once in init, so observers keep the same
 * instances for the ViewModel's whole life. Writes run on Dispatchers.IO inside viewModelScope and
 * return nothing. Their results reach the UI only through the LiveData streams, and unfinished
 * writes are cancelled when the ViewModel is cleared.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.repository.BookmarkRepository
import com.quadaro.kuncigitaroffline.db.BookmarkEntity
import com.quadaro.kuncigitaroffline.db.ChordDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: BookmarkRepository
    val bookmarks: LiveData<List<BookmarkEntity>>
    val bookmarkCount: LiveData<Int>
    val bookmarkSongIds: LiveData<List<String>>

    init {
        val bookmarkDao = ChordDatabase.getDatabase(application).bookmarkDao()
        repository = BookmarkRepository(bookmarkDao)
        bookmarks = repository.bookmarks
        bookmarkCount = repository.bookmarkCount
        bookmarkSongIds = repository.bookmarkedSongIds
    }

    fun getBookmarksBySongName(): LiveData<List<BookmarkEntity>> = repository.getBookmarksBySongName()

    fun getBookmarksBySinger(): LiveData<List<BookmarkEntity>> = repository.getBookmarksBySinger()

    // Metode untuk menambah bookmark
    fun addBookmark(bookmarkEntity: BookmarkEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addBookmark(bookmarkEntity)
        }
    }

    // Metode untuk menghapus bookmark
    fun removeBookmark(bookmarkEntity: BookmarkEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeBookmark(bookmarkEntity)
        }
    }

    // Metode untuk menghapus bookmark berdasarkan songId tanpa objek entitas
    fun deleteBookmarkBySongId(songId: String) {
        // Removes a bookmark by song id, for callers that know only the id and hold no entity.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteBookmarkBySongId(songId)
        }
    }

    // Metode untuk memantau status bookmark lagu tertentu
    fun observeBookmark(songId: String): LiveData<BookmarkEntity?> {
        // The LiveData value type is nullable, so observers must handle a null value for the given
        // songId.
        return repository.getBookmarkStatus(songId)
    }
}
