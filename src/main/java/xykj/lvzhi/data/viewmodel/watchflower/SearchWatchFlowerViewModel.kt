/*
 * Holds the search text for a watch-flower search as Compose state and exposes paged search
 * results as a StateFlow. The UI writes the text through updateSearchWatchFlowerName, then starts
 * a search with a map of criteria. That map goes to the repository, and each PagingData the
 * repository emits replaces the flow's value.
 */
package xykj.lvzhi.data.viewmodel.watchflower

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository

@HiltViewModel
class SearchWatchFlowerViewModel @Inject constructor(
    private val watchFlowerRepository: WatchFlowerRepository
) : ViewModel() {

    private val _searchWatchFlowerName = mutableStateOf("")
    val searchWatchFlowerName: MutableState<String> = _searchWatchFlowerName

    /**
     * Starts as an empty PagingData, so collectors see no items before the first search.
     */
    private val _searchedWatchFlowersByName = MutableStateFlow<PagingData<WatchFlower>>(PagingData.empty())
    val searchedWatchFlowersByName: MutableStateFlow<PagingData<WatchFlower>> = _searchedWatchFlowersByName

    /**
     * Null until the first search; it is kept so the next search can cancel it.
     */
    private var searchJob: Job? = null

    fun updateSearchWatchFlowerName(watchFlowerName: String) {
        _searchWatchFlowerName.value = watchFlowerName
    }

    /**
     * Each call cancels the previous collector before starting a new one, so only the latest
     * query updates the state.
     */
    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap:MutableMap<String,String>) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            watchFlowerRepository.selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap)
                .cachedIn(viewModelScope)
                .collect { result ->
                    _searchedWatchFlowersByName.value = result
                }
        }
    }
}
