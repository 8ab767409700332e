/*
 * Supplies the UI with a paged list of flowers filtered on the herbaceous attribute, held in a
 * StateFlow. When Hilt creates the view model, init starts one coroutine that requests the paged
 * flow from FlowerRepository, caches it in viewModelScope and copies each emitted PagingData into
 * the backing state.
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
class HerbaceousViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository,
) : ViewModel() {

    /**
     * Starts as PagingData.empty(), so collectors see an empty list until the repository emits.
     */
    private val _flowerPagingDataByHerbaceous = MutableStateFlow<PagingData<Flower>>(value = PagingData.empty())
    val flowerPagingDataByHerbaceous: StateFlow<PagingData<Flower>> = _flowerPagingDataByHerbaceous

    init {
        collectFlowerPagingDataByHerbaceous()
    }

    fun collectFlowerPagingDataByHerbaceous() {
        viewModelScope.launch {
            // The repository work runs on IO because of flowOn, while the state is written on
            // viewModelScope's main dispatcher; an upstream exception is only logged, which
            // completes the flow and keeps the last value.
            flowerRepository.getFlowerPagingDataByHerbaceous(mapOf("herbaceous" to "是"))
                .onStart { }
                .flowOn(Dispatchers.IO)
                .catch { e -> LzhhLogUtil.logMessage("getAllLocalPlaces->${e.message}") }
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    _flowerPagingDataByHerbaceous.value = pagingData
                }
        }
    }

}
