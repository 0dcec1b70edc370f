/*
 * Wraps the DAO for the user's own chords. Reads return the DAO's LiveData directly. insert,
 * update and delete each launch a coroutine on Dispatchers.IO in viewModelScope, so they return
 * before the write happens, and callers see the result through the observed LiveData instead.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.quadaro.kuncigitaroffline.db.ChordDatabase
import com.quadaro.kuncigitaroffline.db.MyChordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyChordViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = ChordDatabase.getDatabase(application).myChordDao()

    fun getChords(): LiveData<List<MyChordEntity>> = dao.getAllMyChord()

    fun getChordById(id: Int): LiveData<MyChordEntity> = dao.getMyChordById(id)

    fun insert(myChord: MyChordEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.insertMyChord(myChord) }
    }

    fun update(myChord: MyChordEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.updateMyChord(myChord) }
    }

    fun delete(myChord: MyChordEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.deleteMyChord(myChord) }
    }
}
