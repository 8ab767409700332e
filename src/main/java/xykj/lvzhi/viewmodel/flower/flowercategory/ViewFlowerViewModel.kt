/*
 * Publishes a paged list of flowers, filtered by a viewFlower key, as a read-only StateFlow for
 * the UI. Loading starts in init: the repository's paging flow runs upstream on Dispatchers.IO,
 * errors are logged, pages are cached in viewModelScope, and each PagingData replaces the value of
 * the private mutable state.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.repository.FlowerRepository
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class ViewFlowerViewModel @Inject constructor(private val flowerRepository: FlowerRepository) :
    ViewModel() {
    /**
     * Seeded with PagingData.empty() so observers see an empty list until the first emission
     * arrives.
     */
    private val _flowerPagingDataByViewFlower: MutableStateFlow<PagingData<Flower>> =
        MutableStateFlow(PagingData.empty())
    val flowerPagingDataByViewFlower: StateFlow<PagingData<Flower>> =
        _flowerPagingDataByViewFlower

    init {
        getFlowerPagingDataByViewFlower()
    }

    fun getFlowerPagingDataByViewFlower() {
        viewModelScope.launch {

            val params = mapOf("viewFlower" to "\u662f")

            // catch logs upstream failures and ends the flow, so the state keeps its last
            // PagingData; cachedIn keeps loaded pages while viewModelScope lives.
            flowerRepository.getFlowerPagingDataByViewFlower(params)
                .onStart {
                    // 当数据载入进行时
                }
                .flowOn(Dispatchers.IO)  // 确保上游在 IO 线程上执行
                .catch { e ->
                    // 捕获并记录错误
                    LzhhLogUtil.logMessage("getAllLocalPlaces->${e.message}")
                }
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    // 更新 StateFlow
                    _flowerPagingDataByViewFlower.value = pagingData
                }
        }
    }
}
