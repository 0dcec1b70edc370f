/*
 * Gives the UI song history through a HistoryRepository built from ChordDatabase's history DAO,
 * with the history and historyIds LiveData captured once in init. Insert, per-song delete and
 * clear-all each launch a coroutine on Dispatchers.IO in viewModelScope. They return at once, and
 * their effects show up only through those LiveData streams.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.repository.HistoryRepository
import com.quadaro.kuncigitaroffline.db.ChordDatabase
import com.quadaro.kuncigitaroffline.db.HistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: HistoryRepository
    val history: LiveData<List<HistoryEntity>>
    val historyIds: LiveData<List<String>>

    init {
        val dao = ChordDatabase.getDatabase(application).historyDao()
        repository = HistoryRepository(dao)
        history = repository.history
        historyIds = repository.historyIds
    }

    fun addHistory(historyEntity: HistoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(historyEntity)
        }
    }

    fun deleteHistoryBySongId(songId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteHistoryBySongId(songId)
        }
    }

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears all history entries with one repository call, not one delete per song.
            repository.deleteAll()
        }
    }
}
