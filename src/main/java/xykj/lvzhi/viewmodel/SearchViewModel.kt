/*
 * Runs a flower search for the name given at construction and publishes its progress as Compose
 * state in lzhhState. The repository flow moves the state from Empty to Loading when collection
 * starts. It then moves to SuccessFlower for each emitted result, or to Failure if the flow
 * throws.
 */
package xykj.lvzhi.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.network.repository.FlowerRepository
import xykj.lvzhi.ui.LzhhState

/**
 * 搜索VM
 */
class SearchViewModel(name:String,application: Application):AndroidViewModel(application){
    //定义搜索实体
    var lzhhState:MutableState<LzhhState> = mutableStateOf(LzhhState.Empty)
    init {
        //异步获取列表数据
        getFlowersByFlower(name)
    }

    /**
     * Each call starts its own coroutine, so overlapping calls all write to lzhhState in whatever
     * order their results arrive.
     */
    fun getFlowersByFlower(name:String) {
        viewModelScope.launch{
            FlowerRepository.getFlowersByFlower(1,1000,name)
                .onStart {
                    lzhhState.value = LzhhState.Loading
                }
                .catch{
                    lzhhState.value = LzhhState.Failure(it)
                }
                .collect{
                    lzhhState.value = LzhhState.SuccessFlower(it)
                }
        }
    }
}
