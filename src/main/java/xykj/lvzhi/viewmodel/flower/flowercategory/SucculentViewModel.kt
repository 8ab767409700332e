/*
 * Mirrors the parlor screen for succulents: it fetches flowers filtered by the "succulent" key and
 * publishes paged results through a StateFlow. Loading starts from init. Each call to the method
 * launches a coroutine that pipes the repository's paging flow into the shared mutable state.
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
class SucculentViewModel @Inject constructor(private val flowerRepository: FlowerRepository) :
    ViewModel() {

    /**
     * Holds an empty PagingData until the collector stores the first result, so the UI never reads
     * null.
     */
    private val _flowerPagingDataBySucculent =
        MutableStateFlow<PagingData<Flower>>(PagingData.empty())
    val flowerPagingDataBySucculent: StateFlow<PagingData<Flower>> get() = _flowerPagingDataBySucculent

    init {
        // Triggers the first load during construction.
        getFlowerPagingDataBySucculent_2()
    }

    //用于get翻页
    fun getFlowerPagingDataBySucculent_2() {
        viewModelScope.launch {//这个作用域会随着ViewModel被销毁而销毁
            // The filter map uses "succulent" as its key with the value "是".
            flowerRepository.getFlowerPagingDataBySucculent(
                mapOf("succulent" to "是"))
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
                    _flowerPagingDataBySucculent.value = pagingData
                }
        }
    }
}
