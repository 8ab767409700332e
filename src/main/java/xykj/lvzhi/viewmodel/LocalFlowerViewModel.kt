/*
 * Exposes LocalFlower records to the UI through a repository built over the DAO from
 * LocalFlowerDatabase. Reads come back as LiveData or Flow for the caller to observe. Insert and
 * delete are launched in viewModelScope on the IO dispatcher and return at once with no result.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.model.entity.LocalFlower
import xykj.lvzhi.data.room.database.LocalFlowerDatabase
import xykj.lvzhi.data.room.repository.LocalFlowerRepository

class LocalFlowerViewModel(application: Application): AndroidViewModel(application) {

    private val localFlowerRepository: LocalFlowerRepository =
        LocalFlowerRepository(
            LocalFlowerDatabase.getInstance(application).localFlowerDao()
        )

    val getAllLocalFlowers: LiveData<List<LocalFlower>> =
        localFlowerRepository.getAllLocalFlowers

    fun selectLocalFlowerByFlowerId(flowerId: String): Flow<LocalFlower?> =
        localFlowerRepository.selectLocalFlowerByFlowerId(flowerId)


    /**
     * Returns before the write finishes, and the job is cancelled if the ViewModel is cleared
     * first.
     */
    fun insertLocalFlower(localFlower: LocalFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localFlowerRepository.insertLocalFlower(localFlower)
        }
    }

    fun deleteLocalFlower(localFlower: LocalFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localFlowerRepository.deleteLocalFlower(localFlower)
        }
    }
}
