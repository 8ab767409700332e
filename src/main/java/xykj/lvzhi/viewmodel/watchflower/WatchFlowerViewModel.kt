/*
 * Holds paged flower lists fetched through the repository and favorite records stored through the
 * local database's DAO, and exposes them as state for the UI. The unfiltered list starts loading
 * on construction and stays collected for the ViewModel's lifetime, while the filtered list
 * restarts on every query. Favorite inserts, deletes and reads run on the IO dispatcher. The
 * favorites list changes only when selectAllFavoriteWatchFlowers runs, so callers must call it
 * again after adding or deleting. isFavorite is set only through updateIsFavorite and is never
 * read from the database.
 */
package xykj.lvzhi.viewmodel.watchflower

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class WatchFlowerViewModel @Inject constructor(
    private val watchFlowerRepository: WatchFlowerRepository,
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {
    /**
     * Starts as an empty page set so the UI can render before the first page arrives.
     */
    private val _allWatchFlowers: MutableStateFlow<PagingData<WatchFlower>> =
        MutableStateFlow(value = PagingData.empty())
    val allWatchFlowers: MutableStateFlow<PagingData<WatchFlower>> = _allWatchFlowers
    private val _watchFlowersByWatchFlower: MutableStateFlow<PagingData<WatchFlower>> = MutableStateFlow(value = PagingData.empty())
    val watchFlowersByWatchFlower = _watchFlowersByWatchFlower
    /**
     * Keeps the running filtered query so the next call can cancel it.
     */
    private var watchFlowersByWatchFlowerJob: Job? = null
    private val _isFavorite: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val isFavorite: StateFlow<Boolean> = _isFavorite

    /**
     * Compose state replaced as a whole list on each read, never edited in place.
     */
    val allFavoriteWatchFlowers = mutableStateOf<List<FavoriteWatchFlower>>(value = emptyList())

    init {
        // Loading begins as soon as the ViewModel is created, with no call from the UI needed.
        selectAllWatchFlowersWithPage()
    }

    private fun selectAllWatchFlowersWithPage() {
        viewModelScope.launch {
            // A failure is only logged and ends the stream, so the state keeps its last emitted
            // value.
            watchFlowerRepository.selectAllWatchFlowersWithPage()
                .onStart { }
                .catch { exception -> LzhhLogUtil.logMessage("selectAllWatchFlowersWithPage->${exception.message}") }
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModelScope)
                .collect {
                    _allWatchFlowers.value = it
                }
        }
    }

    /**
     * Each call cancels the previous collector before launching a new one, so only the latest
     * query emits into the state.
     */
    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap: Map<String, String>) {
        watchFlowersByWatchFlowerJob?.cancel()
        watchFlowersByWatchFlowerJob = viewModelScope.launch {
            watchFlowerRepository.selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap)
                .onStart { }
                .catch { exception ->
                    LzhhLogUtil.logMessage("selectAllWatchFlowersByWatchFlowerWithPage->${exception.message}")
                }.flowOn(Dispatchers.IO)
                .cachedIn(this)
                .collect {
                    _watchFlowersByWatchFlower.value = it
                }
        }
    }

    //更新是否收藏，通知ui
    fun updateIsFavorite(isFavorite: Boolean) {
        _isFavorite.value = isFavorite
    }

    fun addFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        // Runs and forgets; allFavoriteWatchFlowers is not refreshed here.
        viewModelScope.launch(Dispatchers.IO) {
            val favoriteWatchFlowerDao = localLzhhDatabase.favoriteWatchFlowerDao()
            favoriteWatchFlowerDao.insertFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    fun deleteFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            val favoriteWatchFlowerDao = localLzhhDatabase.favoriteWatchFlowerDao()
            favoriteWatchFlowerDao.deleteFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    fun selectAllFavoriteWatchFlowers() {
        viewModelScope.launch(Dispatchers.IO) {
            val favoriteWatchFlowerDao = localLzhhDatabase.favoriteWatchFlowerDao()
            // Replaces the whole list with the DAO result, so an empty table yields an empty list.
            allFavoriteWatchFlowers.value = favoriteWatchFlowerDao.selectAllFavoriteWatchFlowers()
        }
    }

}
