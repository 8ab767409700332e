/*
 * Holds the favourite-flower state and passes reads and writes to the favourite DAO of the local
 * database. Single-item lookups return a Flow for the caller to collect. Inserts and deletes run
 * as fire-and-forget coroutines on the IO dispatcher. The full list is loaded into Compose state
 * only when requested.
 */
package xykj.lvzhi.viewmodel.watch

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class FavoriteWatchFlowerViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * Compose-observable flag that starts false and changes only through updateFavorite; nothing
     * in this class syncs it with the database.
     */
    var favorite by mutableStateOf(false)
        private set

    fun updateFavorite(favorite: Boolean) {
        this.favorite = favorite
    }

    fun selectFavoriteWatchFlowerById(id: String): Flow<FavoriteWatchFlower?> =
        localLzhhDatabase.favoriteWatchFlowerDao().selectFavoriteWatchFlowerById(id)

    fun insertFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        // Launched in viewModelScope, so clearing the ViewModel cancels an unfinished write, and
        // the caller gets no completion signal.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao()
                .insertFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    fun deleteFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao()
                .deleteFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    /**
     * Empty until selectAllFavoriteWatchFlowers runs; it holds a one-time snapshot, so later
     * inserts or deletes appear only after that call is repeated.
     */
    val allFavoriteWatchFlowers = mutableStateOf<List<FavoriteWatchFlower>>(emptyList())

    fun selectAllFavoriteWatchFlowers() {
        viewModelScope.launch(Dispatchers.IO) {
            allFavoriteWatchFlowers.value =
                localLzhhDatabase.favoriteWatchFlowerDao().selectAllFavoriteWatchFlowers()
        }
    }
}
