/*
 * Holds the state of a detail screen for one flower item, identified by the "watchFlowerId"
 * saved-state argument. Construction starts three concurrent coroutines: one reads the favorite
 * rows for that id from the local Room database, and two fetch the item's info and the item itself
 * through a Retrofit API. Each writes into its own StateFlow, so observers first see the defaults
 * and then the loaded values, in whatever order the requests finish. The favorite flag is a
 * separate flow that the UI sets directly, and add or delete only write to the database.
 */
package xykj.lvzhi.viewmodel.watchflower

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlowerInfo
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerInfoApi
import xykj.lvzhi.data.remote.retrofit.RetrofitClient
import xykj.lvzhi.util.LzhhLogUtil

class WatchFlowerInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so construction fails
     * instead of querying with a null id.
     */
    private val watchFlowerId: String = checkNotNull(savedStateHandle["watchFlowerId"])

    /**
     * Yields an empty string when the key is missing, and reflects later writes to that key in the
     * handle.
     */
    val watchFlowerName = savedStateHandle.getStateFlow("watchFlowerName", "")

    /**
     * Starts false. The local load only ever raises it to true, so clearing it is left to
     * updateIsFavoriteWatchFlower.
     */
    private val _isFavoriteWatchFlower = MutableStateFlow(false)

    val isFavoriteWatchFlower: StateFlow<Boolean> = _isFavoriteWatchFlower

    private val _favoriteWatchFlowerListById =
        MutableStateFlow<List<FavoriteWatchFlower>>(emptyList())

    val favoriteWatchFlowerListById: StateFlow<List<FavoriteWatchFlower>> =
        _favoriteWatchFlowerListById

    /**
     * These defaults stay visible if the request throws or returns null data.
     */
    private val _watchFlowerInfo = MutableStateFlow(
        WatchFlowerInfo(
            id = "",
            brief = "加载错误...",
            imageSrc = "",
            image = "",
            country = "",
            province = "",
            city = "",
            districtCounty = "",
            streetTown = "",
            communityVillage = "",
            address = "",
            createTime = "2024-07-01",
            updateTime = "2024-07-01",
            description = ""
        )
    )

    val watchFlowerInfo: StateFlow<WatchFlowerInfo> = _watchFlowerInfo

    private val _watchFlower = MutableStateFlow(
        WatchFlower(
            id = "",
            name = "加载错误...",
            title = "",
            coverSrc = "",
            cover = "",
            status = "",
            author = "",
            longitude = "",
            latitude = "",
            createTime = "2024-07-01",
            updateTime = "2024-07-01",
            description = "",
            hot = ""
        )
    )

    val watchFlower: StateFlow<WatchFlower> = _watchFlower

    /**
     * The loads run independently, so one failing does not stop the others.
     */
    init {
        loadFavoriteWatchFlowerListById()
        getWatchFlowerInfoById()
        getWatchFlowerById()
    }

    fun updateIsFavoriteWatchFlower(isFavoriteWatchFlower: Boolean) {
        _isFavoriteWatchFlower.value = isFavoriteWatchFlower
    }

    private fun loadFavoriteWatchFlowerListById() {
        viewModelScope.launch {
            flow {
                emit(
                    localLzhhDatabase.favoriteWatchFlowerDao()
                        .selectFavoriteWatchFlowerListById(watchFlowerId)
                )
            }.onStart {}.flowOn(Dispatchers.IO).catch {
                LzhhLogUtil.logMessage("WatchFlowerInfoViewModel->getFavoriteWatchFlowerListById:${it.message}")
            }.collect {
                _favoriteWatchFlowerListById.value = it
                // An empty list leaves the flag unchanged rather than forcing false.
                if (it.isNotEmpty()) {
                    _isFavoriteWatchFlower.value = true
                }
            }
        }
    }

    private fun getWatchFlowerInfoById() {
        viewModelScope.launch {
            flow {
                // A new API instance is requested on every call.
                val watchFlowerInfoApi: WatchFlowerInfoApi =
                    RetrofitClient.provider(WatchFlowerInfoApi::class.java)
                emit(
                    watchFlowerInfoApi.selectWatchFlowerInfoById(
                        mapOf(
                            "id" to watchFlowerId
                        )
                    )
                )
            }.onStart {}.flowOn(Dispatchers.IO).catch {
                LzhhLogUtil.logMessage("WatchFlowerInfoViewModel->getWatchFlowerInfoById->${it.message}")
            }.collect {
                // A response whose data is null is ignored, so the default info remains.
                it.data?.let { data ->
                    _watchFlowerInfo.value = data
                }
            }
        }
    }

    private fun getWatchFlowerById() {
        viewModelScope.launch {
            flow {
                val watchFlowerInfoApi: WatchFlowerInfoApi =
                    RetrofitClient.provider(WatchFlowerInfoApi::class.java)
                emit(
                    watchFlowerInfoApi.selectWatchFlowerById(
                        mapOf(
                            "id" to watchFlowerId
                        )
                    )
                )
            }.onStart {}.flowOn(Dispatchers.IO).catch {
                LzhhLogUtil.logMessage("WatchFlowerInfoViewModel->getWatchFlowerById->${it.message}")
            }.collect {
                // Same rule as the info load: only non-null data replaces the default item.
                it.data?.let { data ->
                    _watchFlower.value = data
                }
            }
        }
    }

    fun addFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        // Runs on IO, and neither _favoriteWatchFlowerListById nor the flag is reloaded
        // afterwards, so the caller keeps the flag in step via updateIsFavoriteWatchFlower.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao().insertFavoriteWatchFlower(favoriteWatchFlower)
        }
    }

    fun deleteFavoriteWatchFlower(favoriteWatchFlower: FavoriteWatchFlower) {
        // The row passed in is what the DAO deletes, so callers would typically pass an entry from
        // favoriteWatchFlowerListById.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteWatchFlowerDao().deleteFavoriteWatchFlower(favoriteWatchFlower)
        }
    }
}
