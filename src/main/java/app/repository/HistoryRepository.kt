/*
 * A thin pass-through to the history DAO. It offers two LiveData views of the history table, a
 * suspending insert, and deletes by song id or of everything.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.quadaro.kuncigitaroffline.db.HistoryDao
import com.quadaro.kuncigitaroffline.db.HistoryEntity

class HistoryRepository(private val dao: HistoryDao) {

    val history: LiveData<List<HistoryEntity>> = dao.getAllHistory()
    val historyIds: LiveData<List<String>> = dao.getAllHistoryIds()

    suspend fun insert(history: HistoryEntity) = dao.insertHistory(history)

    fun deleteHistoryBySongId(songId: String) = dao.deleteHistoryById(songId)

    fun deleteAll() = dao.deleteAllHistory()
}
