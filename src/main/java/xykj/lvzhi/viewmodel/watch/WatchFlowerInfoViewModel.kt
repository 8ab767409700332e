/*
 * Holds observable Compose state for a dialog's visibility and for fetched flower report data.
 * selectWatchFlowerInfoById runs the API call on the IO dispatcher and writes its single result
 * into that state; on an exception the stack trace is printed and the previous result stays.
 */
package xykj.lvzhi.viewmodel.watch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerInfoApi
import xykj.lvzhi.data.entity.watchflower.WatchFlowerInfoResult
import xykj.lvzhi.data.remote.retrofit.RetrofitClient

class WatchFlowerInfoViewModel : ViewModel(){

    /*
    * 查看花报的弹窗状态
    * */
    private val _isVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Read-only view, so only this class can change the value.
     */
    val isVisible: State<Boolean> = _isVisible

    /*
    * 查看花报数据状态
    * */
    private val _watchFlowerInfoResult = mutableStateOf<WatchFlowerInfoResult>(WatchFlowerInfoResult())
    /**
     * Starts as a default result, so observers never see null before a load finishes.
     */
    val watchFlowerInfoResult : State<WatchFlowerInfoResult> = _watchFlowerInfoResult


    /*
    *
    * 查看花报
    *
    * */
    fun selectWatchFlowerInfoById(watchFlowerInfoMap :Map<String,String>) {
        // Tied to viewModelScope, so clearing the ViewModel cancels a pending request.
        viewModelScope.launch {
            flow {
                emit(RetrofitClient.provider(WatchFlowerInfoApi::class.java).selectWatchFlowerInfoById(watchFlowerInfoMap))
            }
                .flowOn(Dispatchers.IO)  //切换到IO线程运行
                .catch { it.printStackTrace() } //捕获异常
                .collect { result ->
                    _watchFlowerInfoResult.value = result
                }

        }
    }

}
