/*
 * Holds paged flower lists from a repository and favourite flowers kept in a local Room database
 * for the UI. Creating the view model starts collecting the full paged list into one state flow.
 * Each filtered query writes its pages into a second flow. Favourites are added, deleted and
 * listed on the IO dispatcher, while a Compose state flag holds the favourite status the UI sets.
 */
package xykj.lvzhi.viewmodel.watch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository

class WatchFlowerViewModel @Inject constructor(
    private val watchFlowerRepository: WatchFlowerRepository,
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * Starts as empty paging data so collectors get an empty list before the first page arrives.
     */
    private val _allWatchFlowers = MutableStateFlow(PagingData.empty<WatchFlower>())

    val allWatchFlowers = _allWatchFlowers

    /**
     * This must stay below the declaration of the full-list flow, because properties and init
     * blocks run in order and the collector writes into that flow.
     */
    init {
        selectAllWatchFlowersWithPage()
    }

    private val _watchFlowersByWatchFlower = MutableStateFlow(PagingData.empty<WatchFlower>())
    val watchFlowersByWatchFlower = _watchFlowersByWatchFlower

    private val _favorite = mutableStateOf(false)
    val favorite: Boolean
        get() = _favorite.value

    //所有收藏额花卉
    var allFavoriteWatchFlowers =  mutableStateOf<List<FavoriteWatchFlower>>(emptyList())
        private set

    /**
     * 获取所有花卉分页
     */
    private fun selectAllWatchFlowersWithPage() {
        viewModelScope.launch {
            // cachedIn keeps the loaded pages in viewModelScope, so the UI can collect again
            // without reloading from the first page.
            watchFlowerRepository.selectAllWatchFlowersWithPage()
                .cachedIn(viewModelScope)
                .collect {
                    _allWatchFlowers.value = it
                }
        }
    }

    /**
     * 根据查询条件获取所有花卉分页
     */
    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap: Map<String, String>) {
        viewModelScope.launch {
            // Each call starts a collector whose pages replace the value of the filtered flow.
            watchFlowerRepository.selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap)
                .cachedIn(viewModelScope)
                .collect {
                    _watchFlowersByWatchFlower.value = it
                }
        }
    }

    /**
     * 根据花卉id获取收藏的花卉
     */
    fun selectFavoriteWatchFlowerById(id: String) : Flow<FavoriteWatchFlower?> {
        // Returns the DAO flow directly, so callers observe the row for this id as it changes. The
        // type allows null.
        return localLzhhDatabase.favoriteWatchFlowerDao().selectFavoriteWatchFlowerById(id)
    }

    /**
     * 更新收藏状态
     */
    fun updateFavorite(favorite: Boolean) {
        _favorite.value = favorite
    }

    /**
     * 收藏花卉
     */
    fun addFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        // Runs the database write on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao().insertFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    /**
     * 删除收藏花卉
     */
    fun deleteFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao().deleteFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    /**
     * 查询所有收藏的花卉
     */
    fun selectAllFavoriteWatchFlowers() {
        viewModelScope.launch(Dispatchers.IO) {
            // This is a one-time read, not an observed query, so it must be called again after an
            // insert or delete to refresh the list.
            allFavoriteWatchFlowers.value =
                localLzhhDatabase.favoriteWatchFlowerDao().selectAllFavoriteWatchFlowers()
        }
    }

}
