package xykj.lvzhi.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.network.repository.FlowerRepository
import xykj.lvzhi.ui.LzhhState

/**
 * Fetches the flower list once, at construction.
 */
class FlowerViewModel : ViewModel() {

    var lzhhState: MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)

    init {
        getAllFlowers()
    }

    private fun getAllFlowers() {
        viewModelScope.launch {
            // Only page 1 of 100 items is ever requested; later items are never loaded.
            FlowerRepository
                .getAllFlowers(1, 100)
                .onStart { lzhhState.value = LzhhState.Loading }
                .catch { lzhhState.value = LzhhState.Failure(it) }
                .collect { lzhhState.value = LzhhState.SuccessFlower(it) }
        }
    }

}
