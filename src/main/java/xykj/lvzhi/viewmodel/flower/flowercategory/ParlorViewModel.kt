/*
 * Loads a paged list of flowers matching the "parlor" filter and exposes it to the UI as a
 * StateFlow. The constructor starts loading through init. A coroutine collects the repository's
 * paging flow and copies each PagingData into the state flow. Calling the method again starts
 * another collector that writes to the same state.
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
class ParlorViewModel @Inject constructor(private val flowerRepository: FlowerRepository) :
    ViewModel() {

    /**
     * Starts as PagingData.empty(), so observers see an empty list until the first page arrives;
     * only the collector below writes to it.
     */
    private val _flowerPagingDataByParlor =
        MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataByParlor: StateFlow<PagingData<Flower>> get() = _flowerPagingDataByParlor

    init {
        // Runs the query once when the ViewModel is built, so the screen needs no explicit load
        // call.
        getFlowerPagingDataByParlor_2()
    }

    //用于get翻页
    fun getFlowerPagingDataByParlor_2() {
        viewModelScope.launch {//这个作用域会随着ViewModel被销毁而销毁
            flowerRepository.getFlowerPagingDataByParlor(mapOf("parlor" to "是"))
                .onStart {

                }
                .flowOn(Dispatchers.IO)
                .catch { exception ->
                    LzhhLogUtil.logMessage(
                        "getAllLocalPlaces->${exception.message}"
                    )
                }
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    _flowerPagingDataByParlor.value = pagingData
                }
        }
    }
}
