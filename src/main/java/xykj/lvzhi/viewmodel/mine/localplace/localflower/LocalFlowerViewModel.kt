/*
 * Keeps a Compose-observable list of LocalFlower rows for one place name, backed by the Room
 * database. Loading clears the list and refills it from a DAO query, while add and delete write
 * through the DAO first and then mirror the change into the list.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtils

@HiltViewModel
class LocalFlowerViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * One list shared by load, add and delete, refilled on each load.
     */
    private val _localFlowersByLocalPlaceName = mutableStateListOf<LocalFlower>()

    val localFlowersByLocalPlaceName = _localFlowersByLocalPlaceName

    fun getLocalFlowersByLocalPlaceName(localPlaceName: String) {
        viewModelScope.launch {
            flow {
                emit(
                    localLzhhDatabase.localFlowerDao().getLocalFlowersByLocalPlaceName(
                        localPlaceName
                    )
                )
            }.onStart {
                // Emptying first keeps an earlier place's flowers from mixing with the new
                // results.
                _localFlowersByLocalPlaceName.clear()
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtils.logMessage(
                        "LocalFlowerViewModel->getLocalFlowersByLocalPlaceName->${e.message}"
                    )
                }.collect {
                    // If the query throws, the catch only logs the message, so the list stays
                    // empty.
                    _localFlowersByLocalPlaceName.addAll(it)
                }
        }
    }

    fun addLocalFlower(localFlower: LocalFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerDao().addLocalFlower(localFlower)
            // Appended only after the insert call returns.
            _localFlowersByLocalPlaceName.add(localFlower)
        }
    }

    fun deleteLocalFlower(localFlower: LocalFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerDao().deleteLocalFlower(localFlower)
            _localFlowersByLocalPlaceName.remove(localFlower)
        }
    }

}
