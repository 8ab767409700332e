/*
 * Keeps the state for a paged plant search: a Compose text state holding the typed name, and a
 * StateFlow of PagingData that each search refills. Callers pass a query map to the search method,
 * which collects the repository's paged flow in viewModelScope and pushes each emission into the
 * flow.
 */
package xykj.lvzhi.viewmodel.watchflower

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository

/**
 * 搜索绿植的 ViewModel
 */
class SearchWatchFlowerViewModel @Inject constructor(
    private val watchFlowerRepository: WatchFlowerRepository
) : ViewModel() {
    // 搜索绿植
    private val _searchWatchFlowerName = mutableStateOf("")
    /**
     * Returns the backing state itself, so callers can also write the value directly.
     */
    val searchWatchFlowerName: MutableState<String>
        get() = _searchWatchFlowerName

    fun updateSearchWatchFlowerName(watchFlowerName: String) {
        _searchWatchFlowerName.value = watchFlowerName
    }

    /** *********************************************** 查询全部绿植相关 ********************************************* */
    // 查询根据绿植名称查询的绿植动态数据集合
    private val _searchedWatchFlowersByName =
        MutableStateFlow<PagingData<WatchFlower>>(PagingData.empty())
    /**
     * Starts as PagingData.empty(), so collectors see an empty list before the first search.
     */
    val searchedWatchFlowersByName: MutableStateFlow<PagingData<WatchFlower>> =
        _searchedWatchFlowersByName

    /**
     * Null until the first search, then holds the running collector so the next search can cancel
     * it.
     */
    private var searchJob: Job? = null

    // 查询全部绿植数据集合
    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap: Map<String, String>) {
        // Each call cancels the previous search's collector before starting a new one, so only
        // the latest search writes to the flow.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them
            // instead of reloading.
            watchFlowerRepository.selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap)
                .cachedIn(viewModelScope)
                .collect {
                    // Each emitted PagingData replaces the previous value.
                    _searchedWatchFlowersByName.value = it
                }
        }
    }
}
