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
 * Loads the flower for flowerId once, at construction; the id is not kept, so reloading or
 * switching flowers needs a new instance.
 */
class FlowerInfoViewModel(flowerId: String) : ViewModel() {
    /**
     * Compose observes this; it reads Empty only until the launch below starts the flow, then
     * Loading.
     */
    var lzhhState: MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)

    init {
        getFlowerInfoByFlowerId(flowerId)
    }

    private fun getFlowerInfoByFlowerId(flowerId: String) {
        viewModelScope.launch {
            // catch sits after onStart so a failure there is caught too; errors from collect
            // itself are not caught.
            FlowerRepository
                .getFlowerInfoByFlowerId(flowerId)
                .onStart { lzhhState.value = LzhhState.Loading }
                .catch { lzhhState.value = LzhhState.Failure(it) }
                .collect { lzhhState.value = LzhhState.SuccessFlowerInfo(it) }
        }
    }
}
