/*
 * Keeps an observable list of LocalLzhh records for one place name in step with a Room database. A
 * query clears the list, runs the DAO lookup on the IO dispatcher and appends the results. Add and
 * delete write to the database first, then apply the same change to the list.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil

class LocalLzhhViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    // 当前地点下的方志荷
    private val _localLzhhsByLocalPlaceName = mutableStateListOf<LocalLzhh>()
    /**
     * Exposes the same list instance, so callers observe every later clear, add and remove.
     */
    val localLzhhsByLocalPlaceName: SnapshotStateList<LocalLzhh> = _localLzhhsByLocalPlaceName

    /**
     * 查询->方志荷
     *     根据本地地点名称查找，结果写入 localLzhhsByLocalPlaceName
     * @param localPlaceName 地点名称
     */
    fun getLocalLzhhsByLocalPlaceName(localPlaceName: String) {
        viewModelScope.launch {
            // onStart runs before the upstream block, so the list is emptied before the new
            // results arrive.
            flow {
                // 按地点名称查询方志荷
                emit(localLzhhDatabase.localLzhhDao().getLocalLzhhsByLocalPlaceName(localPlaceName))
            }.onStart {
                // 清空已有数据
                _localLzhhsByLocalPlaceName.clear()
            }.flowOn(Dispatchers.IO
            ).catch {
                // Errors are only logged, so after a failed query the list stays empty.
                LzhhLogUtil.logMessage( "LocalLzhhViewModel->getLocalLzhhsByLocalPlaceName->${it.message}")
            }.collect {
                // 收集结果
                _localLzhhsByLocalPlaceName.addAll(it)
            }
        }
    }


    /**
     * 添加本地地点类型方志荷
     * @param localLzhh 本地地点类型方志荷
     */
    fun addLocalLzhh(localLzhh: LocalLzhh) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localLzhhDao().addLocalLzhh(localLzhh)
            // Runs only if the insert did not throw, so the list never gains a row that was not
            // written.
            _localLzhhsByLocalPlaceName.add(localLzhh)
        }
    }

    /**
     * 删除本地地点类型方志荷
     * @param localLzhh 本地地点类型方志荷
     */
    fun deleteLocalLzhh(localLzhh: LocalLzhh) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localLzhhDao().deleteLocalLzhh((localLzhh))
            // Removes only the first element equal to localLzhh.
            _localLzhhsByLocalPlaceName.remove(localLzhh)
        }
    }
}
