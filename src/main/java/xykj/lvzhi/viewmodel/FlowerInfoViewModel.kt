package xykj.lvzhi.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.network.repository.FlowerRepository
import xykj.lvzhi.model.entity.FlowerInfo
import xykj.lvzhi.ui.LzhhState

/**
 * Loads the flower for flowerId once, at construction; the id is not kept, so reloading or
 * switching flowers needs a new instance. Built without an id (the View screens), it loads only
 * when getFlowerInfoByFlowerId is called, into flowerInfo.
 */
class FlowerInfoViewModel(flowerId: String? = null) : ViewModel() {
    /**
     * Compose observes this; it reads Empty only until the launch below starts the flow, then
     * Loading.
     */
    var lzhhState: MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)

    // 花卉详情（View 界面观察）
    val flowerInfo = MutableLiveData<FlowerInfo>()

    init {
        flowerId?.let { loadFlowerInfo(it) }
    }

    /**
     * 查询花卉详情；失败时 flowerInfo 不变
     */
    suspend fun getFlowerInfoByFlowerId(flowerId: String?) {
        xykj.lvzhi.model.repository.FlowerRepository.getFlowerInfoByFlowerId(flowerId)?.data?.let { flowerInfo.value = it }
    }

    private fun loadFlowerInfo(flowerId: String) {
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
