/*
 * Combines a one-shot network fetch of the flower list with favourites kept in a local database.
 * The network result reaches the UI through lzhhState, which goes Empty, Loading, then
 * SuccessFlower or Failure. Favourites reach it through allFlower and flowerLiveData. getFlower
 * sets its value with setValue, so it must be called on the main thread.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.network.repository.FlowerRepository
import xykj.lvzhi.model.database.FlowerDatabase
import xykj.lvzhi.model.database.repository.FlowerDBRepository
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.ui.LzhhState

/**
 * Fetches the flower list once, at construction; the favourite flowers live in the local database.
 */
class FlowerViewModel(application: Application) : AndroidViewModel(application) {
    private val flowerDBRepository = FlowerDBRepository(FlowerDatabase.getDatabase(application).flowerDao())

    // 收藏的花卉
    val allFlower: LiveData<List<Flower>> = flowerDBRepository.getAllFlowers

    // 按 flowerId 查到的收藏花卉，没有时为 null
    val flowerLiveData = MutableLiveData<Flower?>()

    /**
     * Within this class only getAllFlowers writes it, so a Failure stays until the instance is
     * replaced.
     */
    var lzhhState: MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)

    init {
        // The fetch is launched, not awaited, so construction returns while lzhhState is still
        // Empty.
        getAllFlowers()
    }

    private fun getAllFlowers() {
        viewModelScope.launch {
            FlowerRepository
                .getAllFlowers(1, 100)
                .onStart { lzhhState.value = LzhhState.Loading }
                .catch { lzhhState.value = LzhhState.Failure(it) }
                .collect { lzhhState.value = LzhhState.SuccessFlower(it) }
        }
    }

    fun getFlower(flowerId: String) {
        flowerLiveData.value = flowerDBRepository.getFlower(flowerId)
    }

    /**
     * Returns the launched Job, so callers can join or cancel the insert.
     */
    fun insertFlower(flower: Flower) = viewModelScope.launch {
        flowerDBRepository.insertFlower(flower)
    }

    fun deleteFlower(flower: Flower) {
        flowerDBRepository.deleteFlower(flower)
    }
}
