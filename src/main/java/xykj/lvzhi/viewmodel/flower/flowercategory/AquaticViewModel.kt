/*
 * Loads flowers flagged as aquatic as paged data as soon as the ViewModel is created. It publishes
 * the pages through a read-only StateFlow that starts empty. Errors are logged rather than
 * rethrown, and paging is cached in viewModelScope so that collectors share the loaded pages.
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
class AquaticViewModel @Inject constructor(
    private val flowerRepository: FlowerRepository
) : ViewModel() {

    /**
     * 根据水培类型查询花卉信息-分页版
     */
    private val _flowerPagingDataByAquatic =
        MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByAquatic: StateFlow<PagingData<Flower>> get() = _flowerPagingDataByAquatic

    init {
        getFlowerPagingDataByAquatic_2()
    }

    /**
     * Each call launches a new collection without cancelling earlier ones. The init block makes
     * the first call.
     */
    fun getFlowerPagingDataByAquatic_2(){
        viewModelScope.launch {
            flowerRepository.getFlowerPagingDataByAquatic(mapOf("aquatic" to "是"))
                .onStart {
                }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage(message = "getAllLocalPlaces->${e.message}")
                }.cachedIn(viewModelScope)
                .collect {
                    _flowerPagingDataByAquatic.value = it
                }
        }
    }
}
