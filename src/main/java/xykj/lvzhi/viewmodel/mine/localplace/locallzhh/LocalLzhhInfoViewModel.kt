/*
 * Keeps an observable list of LocalLzhhInfo rows for one local lzhh id, backed by the injected
 * Room database. A load call refills the list from the DAO, while add and delete write to the DAO
 * first and only then change the same list. All work runs in viewModelScope, and caught failures
 * are only logged.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil

@HiltViewModel
class LocalLzhhInfoViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * 根据一个本地铝制号的id获取自身包含的lzhh对象 state
     */
    private val _localLzhhInfoByLocalLzhhId = mutableStateListOf<LocalLzhhInfo>()
    val localLzhhInfoByLocalLzhhId = _localLzhhInfoByLocalLzhhId

    /**
     * 根据一个本地铝制号的id获取自身包含的lzhh对象 func
     */
    fun getLocalLzhhInfoByLocalLzhhId(localLzhhId: String) {
        viewModelScope.launch {
            flow {
                emit(
                    localLzhhDatabase.localLzhhInfoDao()
                        .getLocalLzhhInfoByLocalLzhhId(localLzhhId = localLzhhId)
                )
            }.onStart {
                // Clearing before the query keeps rows from an earlier id out of the list; if the
                // query fails, the list stays empty.
                _localLzhhInfoByLocalLzhhId.clear()
            }.flowOn(Dispatchers.IO).catch {
                LzhhLogUtil.logMessage(message = "getLocalLzhhInfoByLocalLzhhId->${it.message}")
            }.collect {
                _localLzhhInfoByLocalLzhhId.addAll(it)
            }
        }
    }

    /**
     * 添加单个LzhhInfo
     */
    fun addLocalLzhhInfo(localLzhhInfo: LocalLzhhInfo) {
        viewModelScope.launch {
            try {
                localLzhhDatabase.localLzhhInfoDao().addLocalLzhhInfo(localLzhhInfo)
                // The list changes only after the insert returns, so an IOException leaves the
                // list as it was; other exceptions are not caught here.
                _localLzhhInfoByLocalLzhhId.add(localLzhhInfo)
            } catch (e: IOException) {
                LzhhLogUtil.logMessage(message = "addLocalLzhhInfo->${e.message}")
            }
        }
    }


    /**
     * 删除单个Lzhh数据
     */
    fun deleteLocalLzhhInfo(localLzhhInfo: LocalLzhhInfo){
        viewModelScope.launch {
            try {
                localLzhhDatabase.localLzhhInfoDao().deleteLocalLzhhInfo(localLzhhInfo)
                // The first element equal to the argument is removed; if there is none, the list
                // stays as it was.
                _localLzhhInfoByLocalLzhhId.remove(localLzhhInfo)
            } catch (e: IOException){
                LzhhLogUtil.logMessage(message = "deleteLocalLzhhInfo->${e.message}")
            }
        }
    }
}
