/*
 * Turns the local place table into a paged stream for the UI: each getAllLocalPlaces call builds a
 * new Pager over a DAO-provided PagingSource and returns its flow, which reads nothing from the
 * database until it is collected.
 */
package xykj.lvzhi.data.local.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.util.LzhhLogUtil

//将向本地数据库的查询操作放在 Repository 层中即逻辑层
class LocalPlaceRepository @Inject constructor(private val localLzhhDatabase: LocalLzhhDatabase){

    /**
     * A lambda rather than a stored source, because Paging asks the factory for a fresh
     * PagingSource after every invalidation, and an invalidated source can't be reused.
     */
    private val localPlacesFactory: () -> PagingSource<Int, LocalPlace> = { localLzhhDatabase.localPlaceDao().getPagingDataLocalPlaces() }

    fun getAllLocalPlaces(): Flow<PagingData<LocalPlace>> {
        LzhhLogUtil.logMessage("LocalPlaceRepository->getAllLocalPlaces")
        val pager = Pager(
            config = PagingConfig(
                pageSize = 5, // 每页加载的数据量
                prefetchDistance = 3,//当用户滚动到距离屏幕底部 3 个 Item 时提前加载更多数据
            ),
            initialKey = 1,
            pagingSourceFactory = localPlacesFactory,
        )
        return pager.flow
    }

}
