/*
 * Loads a paged list of Flower records filtered by a dust flag and exposes it to the UI as a
 * read-only StateFlow. Loading begins in init. The repository flow runs upstream on the IO
 * dispatcher, is cached in viewModelScope, and every PagingData it emits overwrites the state
 * value.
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
class DustViewModel@Inject constructor(
    private val flowerRepository: FlowerRepository
) :ViewModel(){

    /**
     * Holds PagingData.empty() until the first emission, so the UI renders an empty list.
     */
    private val _flowerPagingDataByDust = MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByDust:StateFlow<PagingData<Flower>> = _flowerPagingDataByDust

    init {
        getFlowerPagingDataByDust_2()
    }
    fun getFlowerPagingDataByDust_2(){
        viewModelScope.launch {
            val params = mapOf("dust" to "是")
              flowerRepository.getFlowerPagingDataByDust(params)
                .onStart {  }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Errors from the repository are logged only; collection ends and the last
                    // PagingData stays in state.
                    e->
                    LzhhLogUtil.logMessage("getAllLocalPlaces->${e.message}")
                }.cachedIn(viewModelScope).collect{
                    _flowerPagingDataByDust.value = it
                }
        }
    }
}
