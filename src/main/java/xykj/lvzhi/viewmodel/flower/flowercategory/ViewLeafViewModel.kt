/*
 * Publishes a paged list of flowers, filtered by a viewLeaf key, as a read-only StateFlow for the
 * UI. Loading begins in init: the repository's paging flow is read on Dispatchers.IO, errors are
 * logged, pages are cached in viewModelScope, and each PagingData is written into the private
 * mutable state behind the public one.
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
class ViewLeafViewModel @Inject constructor(private val flowerRepository: FlowerRepository) :
    ViewModel() {
    private val _flowerPagingDataByViewLeaf: MutableStateFlow<PagingData<Flower>> =
        MutableStateFlow(PagingData.empty())
    val flowerPagingDataByViewLeaf: StateFlow<PagingData<Flower>> =
        _flowerPagingDataByViewLeaf

    init {
        getFlowerPagingDataByViewLeaf()
    }

    /**
     * Every call launches another collector in viewModelScope, and all of them are cancelled when
     * the ViewModel is cleared.
     */
    fun getFlowerPagingDataByViewLeaf() {
        viewModelScope.launch {

            val params = mapOf("viewLeaf" to "\u662f")

            // The filter map goes to the repository unchanged; catch logs upstream failures and
            // completes the flow, leaving the state at its last PagingData.
            flowerRepository.getFlowerPagingDataByViewLeaf(params)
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
                    _flowerPagingDataByViewLeaf.value = pagingData
                }
        }
    }
}
