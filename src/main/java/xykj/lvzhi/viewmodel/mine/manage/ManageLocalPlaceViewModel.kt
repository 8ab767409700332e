/*
 * Keeps an in-memory copy of all LocalPlace rows, loaded in init and reloaded after each insert or
 * delete. Inserts and deletes run on Dispatchers.IO and call getAllLocalPlaces only after the DAO
 * call returns, so the reload reads the changed table.
 */
package xykj.lvzhi.viewmodel.mine.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class ManageLocalPlaceViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

     /**
      * Starts empty, so observers see an empty list until the first load from init finishes.
      */
     private val _allLocalPlaces = MutableStateFlow<List<LocalPlace>>(emptyList())
    val allLocalPlaces: StateFlow<List<LocalPlace>> get() = _allLocalPlaces

    init {
        getAllLocalPlaces()
    }

    fun deleteLocalPlace(localPlace: LocalPlace) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localPlaceDao().deleteLocalPlace(localPlace)
            getAllLocalPlaces()
        }
    }

    /**
     * Replaces the whole list with the DAO result; it launches its own coroutine, so callers do
     * not wait for the new value.
     */
    fun getAllLocalPlaces() {
        viewModelScope.launch(Dispatchers.IO) {
            val localPlaces = localLzhhDatabase.localPlaceDao().getLocalPlaces()
            _allLocalPlaces.value = localPlaces
        }
    }

    fun insertLocalPlace(localPlace: LocalPlace) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localPlaceDao().addLocalPlace(localPlace)
            getAllLocalPlaces()
        }
    }

}
