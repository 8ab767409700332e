/*
 * Loads paged flowers filtered by a fixed "newHouse" parameter and republishes each PagingData
 * snapshot through a read-only StateFlow. Loading starts from init, and each further call to the
 * loader launches a new collection that first resets the state to empty.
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
class NewHouseViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository,
) : ViewModel() {

    private val _flowerPagingDataByNewHouse = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByNewHouse: StateFlow<PagingData<Flower>> = _flowerPagingDataByNewHouse

    init {
        getFlowerPagingDataByNewHouse_2()
    }

    fun getFlowerPagingDataByNewHouse_2() {
        viewModelScope.launch {
            val param = mapOf("newHouse" to "是")
            flowerRepository.getFlowerPagingDataByNewHouse(param)
                .onStart {
                    LzhhLogUtil.logMessage("getFlowerPagingDataByNewHouse->onStart")
                    // Clears old results before the repository flow is collected, so a reload
                    // starts from an empty list.
                    _flowerPagingDataByNewHouse.value = PagingData.empty()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    LzhhLogUtil.logMessage("getFlowerPagingDataByNewHouse->${it.message}")
                }
                .cachedIn(viewModelScope)
                .collect {
                    LzhhLogUtil.logMessage("getFlowerPagingDataByNewHouse->collect")
                    _flowerPagingDataByNewHouse.value = it
                }
        }
    }
}
