/*
 * Publishes flowers flagged as indoor as a paged StateFlow, launching the repository query from
 * init and copying each cached PagingData snapshot into the state observed by the UI.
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

class IndoorViewModel @Inject constructor(private val flowerRepository: FlowerRepository) :
    ViewModel() {

    /**
     * Holds PagingData.empty() until the first emission, giving collectors an item-less list
     * rather than no value.
     */
    private val _flowerPagingDataByIndoor = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByIndoor: StateFlow<PagingData<Flower>> = _flowerPagingDataByIndoor


    init {
        getFlowerPagingDataByIndoor_2()
    }

    fun getFlowerPagingDataByIndoor_2() {
        viewModelScope.launch {
            flowerRepository.getFlowerPagingDataByIndoor(mapOf("indoor" to "是"))
                .onStart { }
                .flowOn(Dispatchers.IO)
                .catch { LzhhLogUtil.logMessage("getAllLocalPlaces->${it.message}") }
                .cachedIn(viewModelScope)
                .collect { _flowerPagingDataByIndoor.value = it }
        }
    }
}
