/*
 * Builds paged flows of WatchFlower items in two ways. The first is backed by the database: pages
 * are read from the local Room DAO while a remote mediator fills that database from the API. The
 * second reads only from the network, paging through API results filtered by the caller's map.
 * Each call creates a new Pager, so each collector gets its own paging state.
 */
package xykj.lvzhi.data.remote.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi
import xykj.lvzhi.data.remote.paging.watchflower.WatchFlowersByWatchFlowerPagingSource
import xykj.lvzhi.data.remote.paging.watchflower.WatchFlowersRemoteMediator

/**
 * 观赏花卉 仓库
 */
class WatchFlowerRepository @Inject constructor(
    private val watchFlowerApi: WatchFlowerApi,
    private val lzhhDatabase: LzhhDatabase,
) {
    @OptIn(ExperimentalPagingApi::class)
    fun selectAllWatchFlowersWithPage(): Flow<PagingData<WatchFlower>> {
        // Paging requires the factory lambda to return a fresh PagingSource on every call, because
        // an invalidated source is replaced rather than reused.
        return Pager(
            config = PagingConfig(pageSize = 10),
            remoteMediator = WatchFlowersRemoteMediator(watchFlowerApi, lzhhDatabase),
            pagingSourceFactory = { lzhhDatabase.watchFlowerDao().selectAllWatchFlowers() }
        ).flow
    }

    fun selectAllWatchFlowersByWatchFlowerWithPage(watchFlowerMap: Map<String, String>): Flow<PagingData<WatchFlower>> {
        // With pageSize 10 and prefetchDistance 30, the next load starts once the user scrolls
        // within 30 items, three pages, of the end of the loaded data.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 30),
            pagingSourceFactory = { WatchFlowersByWatchFlowerPagingSource(watchFlowerApi, watchFlowerMap) }
        ).flow
    }
}
