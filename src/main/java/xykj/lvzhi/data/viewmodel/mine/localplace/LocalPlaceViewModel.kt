/*
 * Keeps a Compose-observable list of local places in step with a Room DAO, and seeds two default
 * places on first run. Construction reads a persisted MMKV flag once, and the init block then
 * calls getAllLocalPlaces. That call either inserts the defaults and clears the flag, or loads
 * every stored place into the list. addLocalPlace and deleteLocalPlace each change the list first
 * and then the database, on coroutines tied to the ViewModel's lifetime. Each operation logs its
 * start, end and failure.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.mmkv.MMKV

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.room.dao.mine.localplace.LocalPlaceDao
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil
import xykj.lvzhi.util.TimestampUtil

/**
 * @Description: 本地位置管理依赖类
 */
class LocalPlaceViewModel @Inject constructor(
    localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {
    // 本地位置配置存储
    private val mmkvLocalPlace = MMKV.defaultMMKV()

    // 是否初始化本地位置数据
    private val isInitLocalPlaces = mmkvLocalPlace.decodeBool("isInitLocalPlaces", true)

    // 数据模型
    private val localPlaceDao: LocalPlaceDao = localLzhhDatabase.localPlaceDao()

    // 初始化本地位置默认信息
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

    // 缓存层：本地位置信息
    private val _allLocalPlaces = mutableStateListOf<LocalPlace>()
    /**
     * Exposes the same list object, so UI readers see changes made through the private name.
     */
    val allLocalPlaces: SnapshotStateList<LocalPlace> = _allLocalPlaces

    // 获取本地位置信息
    fun getAllLocalPlaces() {
        // Runs on the Default dispatcher, so the DAO calls and list updates below happen off the
        // main thread.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The flag was read once, when the ViewModel was built, so writing false later
                // does not change this value. When no value is stored it defaults to true, so a
                // fresh install takes the seeding branch.
                if (isInitLocalPlaces) {
                    flow {
                        localPlaceDao.addLocalPlaces(initLocalPlaces)
                        emit(Unit)
                    }.onStart {
                        LzhhLogUtil.logMessage("LocalPlaceViewModel:addInitLocalPlaces:开始执行")
                    }.onCompletion {
                        // Persisting false makes the next ViewModel instance load from the
                        // database instead of inserting the defaults again.
                        mmkvLocalPlace.encode("isInitLocalPlaces", false)
                        // Fills the cache from the in-memory defaults rather than re-reading the
                        // database.
                        _allLocalPlaces.addAll(initLocalPlaces)
                        LzhhLogUtil.logMessage("LocalPlaceViewModel:addInitLocalPlaces:执行完毕")
                    }.catch { e ->
                        LzhhLogUtil.logMessage("LocalPlaceViewModel:addInitLocalPlaces:执行失败:${e.message}")
                    }.collectIndexed { _, _ ->

                    }
                } else {
                    flow {
                        // The whole result list is emitted as one value, so the collector runs
                        // once and appends every stored place.
                        emit(localPlaceDao.getAllLocalPlaces())
                    }.onStart {
                        LzhhLogUtil.logMessage("LocalPlaceViewModel:getAllLocalPlaces:开始执行")
                    }.onCompletion {
                        LzhhLogUtil.logMessage("LocalPlaceViewModel:getAllLocalPlaces:执行完毕")
                    }.catch { e ->
                        LzhhLogUtil.logMessage("LocalPlaceViewModel:getAllLocalPlaces:${e.message}")
                    }.collectIndexed { index, value ->
                        _allLocalPlaces.addAll(value)
                    }
                }
            } catch (e: IOException) {
                LzhhLogUtil.logMessage("LocalPlaceViewModel:getAllLocalPlaces:${e.message}")
            }
        }
    }

    // 新增本地位置
    fun addLocalPlace(localPlace: LocalPlace) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                flow {
                    // Updates the list before the DAO insert runs. The Boolean emitted here and
                    // the Unit below are both discarded by the empty collector.
                    emit(_allLocalPlaces.add(localPlace))
                    localPlaceDao.addLocalPlace(localPlace)
                    emit(Unit)
                }.onStart {
                    LzhhLogUtil.logMessage("LocalPlaceViewModel:addLocalPlace:开始执行")
                }.onCompletion {
                    LzhhLogUtil.logMessage("LocalPlaceViewModel:addLocalPlace:执行完毕")
                }.catch { e ->
                    LzhhLogUtil.logMessage("LocalPlaceViewModel:addLocalPlace:执行失败:${e.message}")
                }.collectIndexed { index, value ->

                }
            } catch (e: IOException) {
                LzhhLogUtil.logMessage("LocalPlaceViewModel:addLocalPlace:${e.message}")
            }
        }
    }

    // 删除本地位置
    fun deleteLocalPlace(localPlace: LocalPlace) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                flow {
                    // remove drops only the first element equal to localPlace. If none matches,
                    // the list stays unchanged and the DAO delete still runs.
                    emit(_allLocalPlaces.remove(localPlace))
                    localPlaceDao.deleteLocalPlace(localPlace)
                    emit(Unit)
                }.onStart {
                    LzhhLogUtil.logMessage("LocalPlaceViewModel:deleteLocalPlace:开始执行")
                }.onCompletion {
                    LzhhLogUtil.logMessage("LocalPlaceViewModel:deleteLocalPlace:执行完毕")
                }.catch { e ->
                    LzhhLogUtil.logMessage("LocalPlaceViewModel:deleteLocalPlace:执行失败:${e.message}")
                }.collectIndexed { index, value ->

                }
            } catch (e: IOException) {
                LzhhLogUtil.logMessage("LocalPlaceViewModel:deleteLocalPlace:${e.message}")
            }
        }
    }

    /**
     * Loading starts as soon as the ViewModel is created, so the list begins filling without an
     * explicit call.
     */
    init {
        getAllLocalPlaces()
    }
}
