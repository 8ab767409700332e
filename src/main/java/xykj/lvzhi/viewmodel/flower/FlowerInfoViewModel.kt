/*
 * Loads one flower's details for a screen keyed by the flowerId saved-state argument and exposes
 * them as read-only StateFlows. On construction it starts three independent coroutines: one reads
 * the favorite rows for the id from the local Room database, and two call the remote flower API
 * for the info record and the flower record. Each load runs on the IO dispatcher, logs and
 * swallows its failures, and writes its result into a private MutableStateFlow that backs a public
 * one. Adding and deleting favorites write only to the database, and the exposed list and flag are
 * not reloaded by them.
 */
package xykj.lvzhi.viewmodel.flower

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerInfo
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.data.remote.api.flower.FlowerInfoApi
import xykj.lvzhi.data.remote.retrofit.RetrofitClient
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class FlowerInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localLzhhDatabase: LocalLzhhDatabase,
) : ViewModel() {
    /**
     * Read once at construction, checkNotNull throws IllegalStateException if the arguments lack
     * flowerId, so the view model cannot be built without it.
     */
    private val flowerId = checkNotNull(savedStateHandle.get<String>("flowerId"))
    /**
     * Stays a live flow of the saved-state entry and falls back to an empty string when no name
     * was passed.
     */
    val flowerName = savedStateHandle.getStateFlow("flowerName", "")
    /**
     * Starts false. Only the database load can turn it true, and only updateIsFavoriteFlower can
     * turn it back to false.
     */
    private val _isFavoriteFlower = MutableStateFlow(false)
    val isFavoriteFlower: StateFlow<Boolean> = _isFavoriteFlower
    private val _favoriteFlowerListById = MutableStateFlow(emptyList<FavoriteFlower>())
    val favoriteFlowerListById: StateFlow<List<FavoriteFlower>> = _favoriteFlowerListById
    /**
     * Placeholder shown until the remote info arrives. It stays visible if the request fails or
     * returns null data.
     */
    private val _flowerInfo = MutableStateFlow(
        FlowerInfo(
            "", "加载错误...", "", "", "", "", "", "",
            "", "2024-07-01", "2024-07-01", ""
        )
    )
    val flowerInfo: StateFlow<FlowerInfo> = _flowerInfo
    private val _flower = MutableStateFlow(
        Flower(
            "", "", "", "", "加载错误...", "", "",
            "", "", "", "2024-07-01", "2024-07-01", ""
        )
    )
    val flower: StateFlow<Flower> = _flower

    init {
        // The three loads are separate coroutines in viewModelScope, so they run concurrently and
        // may finish in any order. None reads another's result.
        getFavoriteFlowerListById()
        getFlowerInfoById()
        getFlowerById()
    }

    fun updateIsFavoriteFlower(isFavoriteFlower: Boolean) {
        _isFavoriteFlower.value = isFavoriteFlower
    }

    private fun getFavoriteFlowerListById() {
        viewModelScope.launch {
            flow {
                emit(
                    localLzhhDatabase
                        .favoriteFlowerDao()
                        .selectFavoriteFlowerListById(
                            flowerId
                        )
                )
            }.onStart { }
                .flowOn(Dispatchers.IO)
                .catch {
                    // flowOn sits before catch, so the query runs on IO and its exceptions reach
                    // this handler, which only logs. Nothing is emitted, and the list keeps its
                    // previous value.
                    LzhhLogUtil.logMessage(
                        "FlowerInfoViewModel->getFavoriteFlowerListById:${
                            it.message.toString()
                        }"
                    )
                }.collect {
                    _favoriteFlowerListById.value = it
                    // An empty result leaves the flag unchanged rather than forcing it false, so a
                    // value set earlier through updateIsFavoriteFlower is not overwritten.
                    if (it.isNotEmpty()) {
                        _isFavoriteFlower.value = true
                    }
                }
        }
    }

    private fun getFlowerInfoById() {
        viewModelScope.launch {
            flow {
                // The API proxy is created inside the flow, so a failure while creating it is also
                // caught and logged below.
                val api = RetrofitClient.provider(FlowerInfoApi::class.java)
                emit(api.selectFlowerInfoById(mapOf("id" to flowerId)))
            }.onStart { }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage(
                        "FlowerInfoViewModel->getFlowerInfoById->${
                            it.message.toString()
                        }"
                    )
                }
                .collect {
                    // A response with null data is ignored, which keeps the placeholder or the
                    // last loaded info.
                    it.data?.let {
                        _flowerInfo.value = it
                    }
                }
        }
    }

    private fun getFlowerById() {
        viewModelScope.launch {
            flow {
                val api = RetrofitClient.provider(FlowerInfoApi::class.java)
                emit(api.selectFlowerById(mapOf("id" to flowerId)))
            }.onStart { }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage(
                        "FlowerInfoViewModel->getFlowerById->${
                            it.message.toString()
                        }"
                    )
                }
                .collect {
                    // Same rule as the info load: null data leaves the previous Flower in place.
                    it.data?.let {
                        _flower.value = it
                    }
                }
        }
    }

    fun addFavoriteFlower(favoriteFlower: FavoriteFlower) {
        // Runs on IO without a catch. Nothing here refreshes favoriteFlowerListById or
        // isFavoriteFlower afterwards.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase
                .favoriteFlowerDao()
                .insertFavoriteFlower(favoriteFlower)
        }
    }

    fun deleteFavoriteFlower(favoriteFlower: FavoriteFlower) {
        // Like addFavoriteFlower, this only changes the database and leaves the exposed list and
        // flag as they were.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.favoriteFlowerDao().deleteFavoriteFlower(favoriteFlower)
        }
    }
}
