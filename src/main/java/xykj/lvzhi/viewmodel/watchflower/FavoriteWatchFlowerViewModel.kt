/*
 * Connects a screen to the favorite watch-flower table in the Room database. Insert and delete run
 * on the IO dispatcher and return at once. loadAllFavoriteWatchFlowers, which also runs from init,
 * reads the whole list a single time and publishes it to allFavoriteWatchFlowers. That list
 * changes only when the load runs again, not after an insert or delete. favorite is a separate
 * Compose state flag that is set only through updateFavorite.
 */
package xykj.lvzhi.viewmodel.watchflower

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil

class FavoriteWatchFlowerViewModel @Inject constructor(
    private val localLzhhDatabase:LocalLzhhDatabase
): ViewModel() {

    var favorite by mutableStateOf(false)
        private set

    fun updateFavorite(value: Boolean) {
        favorite = value
    }

    fun insertFavoriteWatchFlower(favoriteWatchFlower:FavoriteWatchFlower){
        // The caller is not told when the write finishes, so a load started right after may not
        // see it.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao().insertFavoriteWatchFlower(
                favoriteWatchFlower
            )
        }

    }
    fun deleteFavoriteWatchFlower(favoriteWatchFlower:FavoriteWatchFlower){
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao().deleteFavoriteWatchFlower(
                favoriteWatchFlower
            )
        }

    }

    private val _allFavoriteWatchFlowers = MutableStateFlow<List<FavoriteWatchFlower>>(listOf())
    val allFavoriteWatchFlowers = _allFavoriteWatchFlowers

    /**
     * This init block sits after the state flow's declaration, so that property is already set
     * when the load writes to it.
     */
    init {
        loadAllFavoriteWatchFlowers()
    }

    fun loadAllFavoriteWatchFlowers(){
        viewModelScope.launch {
            // Emits one query result, so later database changes are not observed.
            flow<List<FavoriteWatchFlower>> {
                emit(
                    localLzhhDatabase.favoriteWatchFlowerDao().selectAllFavoriteWatchFlowers()
                )
            }.onStart {  }
                .flowOn(Dispatchers.IO)
                .catch {
                    // After a query error, the message is logged and the list keeps its previous
                    // value, which is empty at startup.
                    LzhhLogUtil.logMessage("FavoriteWatchFlowerViewModel->selectAllFavoriteWatchFlowers"+it.message)
                }.collect{statue->
                    _allFavoriteWatchFlowers.update {
                        statue
                    }
                }
        }
    }
}
