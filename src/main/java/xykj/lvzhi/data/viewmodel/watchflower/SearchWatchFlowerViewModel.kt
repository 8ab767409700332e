package xykj.lvzhi.data.viewmodel.watchflower

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository

class SearchWatchFlowerViewModel @Inject constructor(
    private val watchFlowerRepository: WatchFlowerRepository
) : ViewModel() {

    private val _searchWatchFlowerName = mutableStateOf("")
    val searchWatchFlowerName: MutableState<String> = _searchWatchFlowerName

    /**
     * Starts empty so the UI has a list to render before the first search runs.
     */
    private val _searchedWatchFlowersByName = MutableStateFlow<PagingData<WatchFlower>>(PagingData.empty())
    val searchedWatchFlowersByName: MutableStateFlow<PagingData<WatchFlower>> = _searchedWatchFlowersByName

    fun updateSearchWatchFlowerName(watchFlowerName: String) {
        _searchWatchFlowerName.value = watchFlowerName
    }

    /**
     * Each call starts a new collector without cancelling earlier ones, so results from an older
     * query can still overwrite the state after a newer search.
     */
    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap:MutableMap<String,String>) {
        viewModelScope.launch {
            watchFlowerRepository.selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap)
                .cachedIn(viewModelScope)
                .collect { result ->
                    _searchedWatchFlowersByName.value = result
                }
        }
    }
}
