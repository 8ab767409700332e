/*
 * Exposes a paged list of flowers, filtered to woody ones, for a UI to observe. When the ViewModel
 * is built, it asks FlowerRepository for a paging flow with the filter map. Upstream work runs on
 * Dispatchers.IO, pages are cached in viewModelScope, and each emitted PagingData is copied into a
 * StateFlow that starts as PagingData.empty().
 */
package xykj.lvzhi.viewmodel.flower.flowercategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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
class WoodyViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository,
) : ViewModel() {
    // 分页流
    // 私有可变分页流
    private val _flowerPagingDataByWoody = MutableStateFlow<PagingData<Flower>>(PagingData.empty())

    // 公开不可变分页流
    val flowerPagingDataByWoody: StateFlow<PagingData<Flower>> = _flowerPagingDataByWoody

    init {
        getFlowerPagingDataByWoody()
    }
    // 获取分页数据，根据木本属性
    fun getFlowerPagingDataByWoody() {
        // Each call launches its own collector in viewModelScope, and that collector runs until
        // the ViewModel is cleared.
        viewModelScope.launch {
            val result: Flow<PagingData<Flower>> =
                // flowOn 仅对在它之前执行的操作符或代码块产生影响
                flowerRepository.getFlowerPagingDataByWoody(mapOf("woody" to "是"))
                    // 这个没效果
                    .onStart { }
                    // flowOn 只会改变它之前的上下文，而不是整个流程，collect的还是调用方所在的线程
                    .flowOn(Dispatchers.IO)
                    // 异常捕获只能捕获上游
                    .catch { e ->
                        LzhhLogUtil.logMessage("getAllLocalPlaces->${e.message}")
                    }
                    .cachedIn(viewModelScope)
            // If the upstream throws, catch only logs the message and the flow completes, so the
            // StateFlow keeps its last value, which is the empty page set if nothing had arrived.
            result.collect { pagingData: PagingData<Flower> ->
                _flowerPagingDataByWoody.value = pagingData
            }
        }
    }
}
