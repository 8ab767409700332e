/*
 * Loads every saved favorite flower from the local database on an IO coroutine and exposes the
 * list as Compose state, so composables reading allFavoriteFlowers recompose once
 * selectAllFavoriteFlowers completes.
 */
package xykj.lvzhi.viewmodel.flower

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class FavoriteFlowerViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * Starts empty and stays empty until the first query finishes.
     */
    val allFavoriteFlowers = mutableStateOf(emptyList<FavoriteFlower>())

    fun selectAllFavoriteFlowers() {
        viewModelScope.launch(Dispatchers.IO) {
            allFavoriteFlowers.value = localLzhhDatabase.favoriteFlowerDao().selectAllFavoriteFlowers()
        }
    }
}
