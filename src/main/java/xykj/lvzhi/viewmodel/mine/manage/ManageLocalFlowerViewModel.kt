/*
 * Loads and deletes LocalFlower rows through the DAO of the injected LocalLzhhDatabase, running
 * each call in viewModelScope on Dispatchers.IO. Query results go into a private MutableStateFlow
 * that observers read as a StateFlow. Deleting does not re-query, so the list keeps a deleted
 * flower until the next load.
 */
package xykj.lvzhi.viewmodel.mine.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class ManageLocalFlowerViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

     private val _localFlowersByLocalPlace = MutableStateFlow<List<LocalFlower>>(emptyList())
    val localFlowersByLocalPlace: StateFlow<List<LocalFlower>> get() = _localFlowersByLocalPlace


    /**
     * Each call replaces the whole list; calls for different places may finish in any order, and
     * the last to finish sets the value.
     */
    fun getLocalFlowersByLocalPlace(localPlace: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val localFlowers = localLzhhDatabase.localFlowerDao().getLocalFlowersByLocalPlaceName(localPlace)
            _localFlowersByLocalPlace.value = localFlowers
        }
    }

    fun deleteLocalFlower(localFlower: LocalFlower){
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerDao().deleteLocalFlower(localFlower)
        }
    }

}
