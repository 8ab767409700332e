/*
 * Keeps a Compose-observable list of local places in step with a Room DAO, and seeds two default
 * places the first time through an MMKV flag. On construction, init reads the flag: true (also the
 * default when the key is absent) seeds and then loads, while false loads directly. Add and delete
 * write the DAO first, then patch the list in place instead of reloading it.
 */
package xykj.lvzhi.viewmodel.mine.localplace

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.mmkv.MMKV

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.room.dao.mine.localplace.LocalPlaceDao
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil
import xykj.lvzhi.util.TimestampUtil

class LocalPlaceViewModel @Inject constructor(localLzhhDatabase: LocalLzhhDatabase): ViewModel() {

    private val mmkvLocalPlace = MMKV.defaultMMKV()

    private val localPlaceDao: LocalPlaceDao = localLzhhDatabase.localPlaceDao()

    /**
     * Read once at construction, so the encode(false) in addInitLocalPlaces is seen only by later
     * ViewModel instances, not by this one.
     */
    private val isInitLocalPlaces = mmkvLocalPlace.decodeBool("isInitLocalPlaces", true)

    private val _allLocalPlaces = mutableStateListOf<LocalPlace>()
    /**
     * Same instance as the backing list, so Compose readers recompose on every clear, add or
     * remove below.
     */
    val allLocalPlaces:SnapshotStateList<LocalPlace> = _allLocalPlaces

    init {
        // This must stay below the field declarations, because init blocks run in order and the
        // flag and DAO need to be set before this call.
        decodeIsInitLocalPlaces()
    }

    /**
     * 从mmkv中解码是否为第一次初始化本地地点
     */
    private fun decodeIsInitLocalPlaces(){
        // Both branches only launch a coroutine and return, so the list is still empty when
        // construction finishes.
        if (isInitLocalPlaces)addInitLocalPlaces() else getAllLocalPlaces()
    }

    /**
     * 获取所有的本地地点
     */
    fun getAllLocalPlaces(){
        viewModelScope.launch {
            // Emits the whole DAO result once. flowOn(IO) moves the emit and onStart to IO, while
            // catch and collect stay on viewModelScope's dispatcher. A failed query is logged, and
            // the list keeps its old contents.
            flow {
                emit(localPlaceDao.getAllLocalPlaces())
            }.onStart {
                LzhhLogUtil.logMessage(message ="LocalPlaceViewModel" +
                        "->getAllLocalPlaces->onStart")
            }.flowOn(Dispatchers.IO)
                .catch { error->
                    LzhhLogUtil.logMessage(message ="LocalPlaceViewModel"+
                            "->getAllLocalPlaces->${error.message}")
                }.collect{ localPlaces ->
                    _allLocalPlaces.clear()
                    LzhhLogUtil.logMessage(message ="LocalPlaceViewModel"+
                            "->getAllLocalPlaces->collect")
                    // Clearing first makes each reload replace the list rather than append, so
                    // repeated calls never duplicate entries.
                    _allLocalPlaces.addAll(localPlaces)
                }
        }
    }

    /**
     * 初始化本地地点
     */
    private fun addInitLocalPlaces(){
        viewModelScope.launch {
            // The two IDs are fixed. Each timestamp is a separate call, so dtInsert and dtEdit may
            // differ if the clock ticks between them.
            val initLocalPlaces = listOf(
                LocalPlace(
                    placeId = "init10001",
                    placeName = "家",
                    placeDesc = "默认添加-家",
                    tagStr = "INIT_LOCAL_PLACE_HOME",
                    dtInsert = TimestampUtil().lzhhGetDateTimeStr(),
                    dtEdit = TimestampUtil().lzhhGetDateTimeStr(),
                    placeAttr = "默认添加"
                ),
                LocalPlace(
                    placeId = "init10002",
                    placeName = "单位",
                    placeDesc = "默认添加-单位",
                    tagStr = "INIT_LOCAL_PLACE_WORK",
                    dtInsert = TimestampUtil().lzhhGetDateTimeStr(),
                    dtEdit = TimestampUtil().lzhhGetDateTimeStr(),
                    placeAttr = "默认添加"
                )
            )
            // The flag is written only after the insert returns, so if the insert throws, the next
            // ViewModel creation retries the seeding; the exception is logged here and ends this
            // coroutine.
            try {
                localPlaceDao.addLocalPlaces(initLocalPlaces)
                mmkvLocalPlace.encode("isInitLocalPlaces",false)
                // Reloads from the DAO after seeding, so the list shows what was actually stored.
                getAllLocalPlaces()
            }catch (e: Exception){
                LzhhLogUtil.logMessage(message ="LocalPlaceViewModel" +
                        "->addInitLocalPlaces->${e.message}")
            }
        }
    }

    /**
     * 添加一个本地地点
     */
    fun addLocalPlace(localPlace: LocalPlace){
        // The list mutation also runs on the IO dispatcher; the database write comes first, so a
        // failed insert never reaches the list. It goes first, where the DAO's newest-first order puts it.
        viewModelScope.launch(Dispatchers.IO) {
            localPlaceDao.addLocalPlace(localPlace)
            _allLocalPlaces.add(0, localPlace)
        }
    }

    /**
     * 删除一个本地地点
     */
    fun deleteLocalPlace(localPlace: LocalPlace){
        viewModelScope.launch(Dispatchers.IO) {
            localPlaceDao.deleteLocalPlace(localPlace)
            // Removes only the first element equal to the argument. If nothing is equal, the list
            // is left unchanged even though the row was deleted.
            _allLocalPlaces.remove(localPlace)
        }
    }
}
