/*
 * Connects the UI to the Room DAO for favorite watch flowers: insert and delete run in the
 * background without reporting back, and the full list is queried once at creation into
 * allFavoriteWatchFlowers. The list is reloaded only when getAllFavoriteWatchFlowers_2 runs again,
 * so it does not follow inserts or deletes on its own. The favorite flag is separate Compose state
 * set only by updateFavorite.
 */
package xykj.lvzhi.data.viewmodel.watchflower

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class FavoriteWatchFlowerViewModel @Inject constructor(private val localLzhhDatabase: LocalLzhhDatabase) :
    ViewModel() {

    var favorite by mutableStateOf(false)
        private set

    fun updateFavorite(boolean: Boolean) {
        this.favorite = boolean
    }

    fun insertFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        // Launched in viewModelScope on IO, so the write is dropped if the view model is cleared
        // before it runs.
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

    /** 收藏列表
     * */
    private val _allFavoriteWatchFlowers =
        MutableStateFlow<List<FavoriteWatchFlower>>(emptyList())
    val allFavoriteWatchFlowers = _allFavoriteWatchFlowers
    fun getAllFavoriteWatchFlowers_2() {
        viewModelScope.launch {
            // Emits one DAO result on IO; on failure, catch logs the message and the list keeps
            // its previous value, which is empty at first.
            flow {
                emit(localLzhhDatabase.favoriteWatchFlowerDao().selectAllFavoriteWatchFlowers())
            }.onStart {

            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage("FavoriteWatchFlowerViewModel->selectAllFavoriteWatchFlowers" + e.message)
                }.collect { favoriteWatchFlowers ->
                    _allFavoriteWatchFlowers.value = favoriteWatchFlowers
                }
        }
    }


    init {
        getAllFavoriteWatchFlowers_2()
    }


}
