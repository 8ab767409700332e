/*
 * Wraps an LzhhRepository over the DAO from LzhhDatabase for the UI. Inserts and deletes are
 * fire-and-forget jobs on the IO dispatcher within viewModelScope.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xykj.lvzhi.data.model.entity.Lzhh
import xykj.lvzhi.data.room.database.LzhhDatabase
import xykj.lvzhi.data.room.repository.LzhhRepository

class LzhhViewModel(application: Application): AndroidViewModel(application) {

    private val lzhhRepository: LzhhRepository =
        LzhhRepository(
            LzhhDatabase.getInstance(application).lzhhDao()
        )

    val getAllLzhhs = lzhhRepository.getAllLzhhs

    /**
     * This is the only suspend call here, so the caller picks the coroutine and waits for the
     * lookup. A null id goes to the repository unchanged.
     */
    suspend fun selectLzhhById(id: Int?) = lzhhRepository.selectLzhhById(id)

    fun insertLzhh(lzhh: Lzhh) {
        viewModelScope.launch(Dispatchers.IO) {
            lzhhRepository.insertLzhh(lzhh)
        }
    }

    fun deleteLzhh(lzhh: Lzhh) {
        viewModelScope.launch(Dispatchers.IO) {
            lzhhRepository.deleteLzhh(lzhh)
        }
    }
}
