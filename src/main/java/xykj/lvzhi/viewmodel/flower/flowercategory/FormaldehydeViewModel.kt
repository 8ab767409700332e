/*
 * Supplies the UI with a paged list of flowers filtered on the formaldehyde attribute, held in a
 * StateFlow. Creating the view model starts one coroutine that requests the paged flow from
 * FlowerRepository, caches it in viewModelScope and copies every emitted PagingData into the
 * backing state.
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
class FormaldehydeViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository,
) : ViewModel() {

    /**
     * Seeded with PagingData.empty() so observers get a value before the first page arrives.
     */
    private val _flowerPagingDataByFormaldehyde = MutableStateFlow<PagingData<Flower>>(value = PagingData.empty())
    val flowerPagingDataByFormaldehyde: StateFlow<PagingData<Flower>> = _flowerPagingDataByFormaldehyde

    init {
        collectFlowerPagingDataByFormaldehyde()
    }

    fun collectFlowerPagingDataByFormaldehyde() {
        viewModelScope.launch {
            // flowOn moves the repository work above it onto IO while collection stays on
            // viewModelScope's main dispatcher; catch logs an upstream failure and ends the
            // stream, so the last PagingData stays published.
            flowerRepository.getFlowerPagingDataByFormaldehyde(mapOf("formaldehyde" to "是"))
                .onStart { }
                .flowOn(Dispatchers.IO)
                .catch { e -> LzhhLogUtil.logMessage("getAllLocalPlaces->${e.message}") }
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    _flowerPagingDataByFormaldehyde.value = pagingData
                }
        }
    }

}
