/*
 * Exposes flowers flagged for hydroponics as a paged StateFlow; init starts one repository query,
 * whose pages are cached in viewModelScope and copied into the state the UI collects.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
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

class HydroponicsViewModel @Inject constructor(private val flowerRepository: FlowerRepository) :
    ViewModel() {
    /**
     * Empty until the first page arrives, so collectors always have a valid, item-less list.
     */
    private val _flowerPagingDataByHydroponics = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByHydroponics: StateFlow<PagingData<Flower>> = _flowerPagingDataByHydroponics

    init {
        getFlowerPagingDataByHydroponics_2()
    }

    fun getFlowerPagingDataByHydroponics_2() {
        // Each call starts another collection that runs until viewModelScope is cancelled.
        viewModelScope.launch {
            flowerRepository.getFlowerPagingDataByHydroponics(mapOf("hydroponics" to "是"))
                .onStart { }
                .flowOn(Dispatchers.IO)
                .catch { LzhhLogUtil.logMessage("getAllLocalPlaces->${it.message}") }
                .cachedIn(viewModelScope)
                .collect { _flowerPagingDataByHydroponics.value = it }
        }
    }
}
