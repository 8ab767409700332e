/*
 * Holds the state for a flower search. The text being typed lives in a Compose MutableState, and
 * paged results come out through a StateFlow that starts empty. Callers update the text with
 * updateSearchFlowerName, then pass a query map to searchFlowersByFlower. That call replaces any
 * earlier collection, so only the newest query's pages reach the exposed flow.
 */
package xykj.lvzhi.viewmodel.flower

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

import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.repository.FlowerRepository

@HiltViewModel
class SearchFlowerViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository,
) : ViewModel() {
    val searchFlowerName: MutableState<String> = mutableStateOf("")
    fun updateSearchFlowerName(flowerName: String) {
        searchFlowerName.value = flowerName
    }

    private val _searchedFlowersByFlower =
        MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    /**
     * Typed as MutableStateFlow, so holders of this property can also assign its value.
     */
    val searchedFlowersByFlower: MutableStateFlow<PagingData<Flower>> = _searchedFlowersByFlower

    private var searchJob: Job? = null

    /**
     * Each call cancels the previous search's collection and launches a new one in viewModelScope,
     * and the latest emission replaces the exposed value.
     */
    fun searchFlowersByFlower(flowerMap: Map<String, String>) {
        // Without this cancel, an older query that is still collecting could overwrite the newer
        // results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            flowerRepository.selectAllFlowersByFlowerWithPage(flowerMap)
                .cachedIn(viewModelScope)
                .collect {
                    _searchedFlowersByFlower.value = it
                }
        }
    }
}
