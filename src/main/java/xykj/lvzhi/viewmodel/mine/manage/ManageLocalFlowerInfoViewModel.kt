/*
 * Keeps the info entries of one local flower in a StateFlow that starts as an empty list. It sends
 * inserts and deletes to the DAO, each on the IO dispatcher. The list changes only when
 * getLocalFlowerInfoByLocalFlowerId runs, so adding or deleting leaves it unchanged until it is
 * loaded again.
 */
package xykj.lvzhi.viewmodel.mine.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.local.entity.LocalFlowerInfo
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class ManageLocalFlowerInfoViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    private val _localFlowerInfoByLocalFlowerId =
        MutableStateFlow<List<LocalFlowerInfo>>(emptyList())
    val localFlowerInfoByLocalFlowerId: StateFlow<List<LocalFlowerInfo>> =
        _localFlowerInfoByLocalFlowerId

    fun getLocalFlowerInfoByLocalFlowerId(localFlowerId: Long) {
        // The query runs as a one-shot read off the main thread. Two quick calls can finish in
        // either order, and the last to finish wins.
        viewModelScope.launch(Dispatchers.IO) {
            val localFlowerInfoByLocalFlowerId =
                localLzhhDatabase.localFlowerInfoDao()
                    .getLocalFlowerInfoByLocalFlowerId(localFlowerId)
            // A StateFlow value can be set from any thread. A list equal to the current one emits
            // nothing new.
            _localFlowerInfoByLocalFlowerId.value = localFlowerInfoByLocalFlowerId
        }
    }

    fun addLocalFlowerInfo(localFlowerInfo: LocalFlowerInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerInfoDao().addLocalFlowerInfo(localFlowerInfo)
        }
    }

    fun deleteLocalFlowerInfo(localFlowerInfo: LocalFlowerInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerInfoDao().deleteLocalFlowerInfo(localFlowerInfo)
        }
    }

}
