/*
 * Gives the UI access to LzhhDetail records through a repository wrapping the DAO of
 * LzhhDetailDatabase. The all-records field and the lookup by lzhhId are passed straight through
 * from the repository. Writes are launched in viewModelScope on the IO dispatcher, so they run off
 * the main thread and stop if the ViewModel is cleared.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.data.room.database.LzhhDetailDatabase
import xykj.lvzhi.data.room.repository.LzhhDetailRepository

// ViewModel类
class LzhhDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val lzhhDetailRepository: LzhhDetailRepository =
        LzhhDetailRepository(
            LzhhDetailDatabase.getInstance(application).lzhhDetailDao()
        )

    val getAllLzhhDetails = lzhhDetailRepository.getAllLzhhDetails

    fun selectLzhhDetailsByLzhhId(lzhhId: Long) =
        lzhhDetailRepository.selectLzhhDetailsByLzhhId(lzhhId)

    fun insertLzhhDetail(lzhhDetail: LzhhDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            lzhhDetailRepository.insertLzhhDetail(lzhhDetail)
        }
    }

    /**
     * Removes the given LzhhDetail, not an Lzhh, through the repository's deleteLzhhDetail.
     */
    fun deleteLzhh(lzhhDetail: LzhhDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            lzhhDetailRepository.deleteLzhhDetail(lzhhDetail)
        }
    }
}
