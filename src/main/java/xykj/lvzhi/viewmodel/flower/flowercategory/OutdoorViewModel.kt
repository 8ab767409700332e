/*
 * Loads paged flowers filtered by a fixed "outdoor" parameter and exposes the latest PagingData
 * through a read-only StateFlow that starts empty. Init triggers the first load, and calling the
 * loader again starts another collection in viewModelScope without clearing the current value.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.repository.FlowerRepository
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class OutdoorViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository,
) : ViewModel() {

    private val _flowerPagingDataByOutdoor = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByOutdoor: StateFlow<PagingData<Flower>> = _flowerPagingDataByOutdoor

    init {
        getFlowerPagingDataByOutdoor_2()
    }

    fun getFlowerPagingDataByOutdoor_2() {
        viewModelScope.launch {
            val param = mapOf("outdoor" to "是")
            flowerRepository.getFlowerPagingDataByOutdoor(param)
                .onStart {
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage("getAllLocalPlaces->${it.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    _flowerPagingDataByOutdoor.value = it
                }
        }
    }
}
