/*
 * Keeps a search text and a paged list of flowers matched by a query map. The text is Compose
 * state, while the repository's paging stream feeds a StateFlow that starts as empty PagingData.
 */
package xykj.lvzhi.viewmodel.watch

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
    /**
     * Typed as MutableState, so the UI can write it directly as well as through
     * updateSearchWatchFlowerName.
     */
    val searchWatchFlowerName: MutableState<String> = _searchWatchFlowerName

    private val _searchedWatchFlowersByName: MutableStateFlow<PagingData<WatchFlower>> =
        MutableStateFlow(PagingData.empty())
    val searchedWatchFlowersByName: MutableStateFlow<PagingData<WatchFlower>> =
        _searchedWatchFlowersByName

    fun updateSearchWatchFlowerName(watchFlowerName: String) {
        this._searchWatchFlowerName.value = watchFlowerName
    }

    /**
     * cachedIn shares loaded pages within viewModelScope, and each emitted PagingData replaces the
     * previous value; the collector runs until the ViewModel is cleared.
     */
    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap: Map<String, String>) {
        viewModelScope.launch {
            watchFlowerRepository.selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap)
                .cachedIn(viewModelScope).collect { pagingData ->
                    _searchedWatchFlowersByName.value = pagingData
                }
        }
    }
}
