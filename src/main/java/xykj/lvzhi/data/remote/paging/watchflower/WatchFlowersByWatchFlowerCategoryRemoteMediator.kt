package xykj.lvzhi.data.remote.paging.watchflower

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import javax.inject.Inject

import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlowerRemoteKey
import xykj.lvzhi.data.local.room.dao.watchflower.WatchFlowerDao
import xykj.lvzhi.data.local.room.dao.watchflower.WatchFlowerRemoteKeyDao
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi

/**
 * 某精巧园艺分类下的精巧园艺列表远程中介
 */
@ExperimentalPagingApi
class WatchFlowersByWatchFlowerCategoryRemoteMediator @Inject constructor(
    private val watchFlowerCategoryMap: Map<String, String>,
    private val watchFlowerApi: WatchFlowerApi,
    private val lzhhDatabase: LzhhDatabase
) : RemoteMediator<Int, WatchFlower>() {

    /**
     * Both DAOs come from the same database, so the withTransaction block below covers writes
     * through both of them.
     */
    private val watchFlowerDao: WatchFlowerDao =
        lzhhDatabase.watchFlowerDao()
    private val watchFlowerRemoteKeyDao: WatchFlowerRemoteKeyDao =
        lzhhDatabase.watchFlowerRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WatchFlower>
    ): MediatorResult {
        try {
            val currentPage = when (loadType) {
                /**
                 * 在初始加载或调用刷新或无效时
                 */
                LoadType.REFRESH -> {
                    val remoteKey =
                        getRemoteKeyClosestToCurrentPosition(state)
                    // This reloads the page holding the item nearest the scroll anchor. A key with
                    // nextPage 4 reloads page 3. With no key, or with nextPage null on the last
                    // page, it starts again from page 1.
                    remoteKey?.nextPage?.minus(1) ?: 1
                }
                /**
                 * 当第一项的数据项被加载并以转换后的形式返回到UI时
                 */
                LoadType.PREPEND -> {
                    val remoteKey = getRemoteKeyForFirstItem(state)
                    // If remoteKey is null, that means the refresh result is not in the database yet.
                    // We can return Success with endOfPaginationReached = false because Paging
                    // will call this method again if RemoteKeys becomes non-null.
                    // If remoteKey is NOT null but its prevKey is null, that means we've reached
                    // the end of pagination for prepend.
                    val prevPage = remoteKey?.prevPage
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = remoteKey != null
                        )
                    prevPage
                }
                /**
                 * 当最后一项的数据项被加载并以转换后的形式返回到UI时
                 */
                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state)
                    // If remoteKey is null, that means the refresh result is not in the database yet.
                    // We can return Success with endOfPaginationReached = false because Paging
                    // will call this method again if RemoteKeys becomes non-null.
                    // If remoteKey is NOT null but its nextKey is null, that means we've reached
                    // the end of pagination for append.
                    val nextPage = remoteKey?.nextPage
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = remoteKey != null
                        )
                    nextPage
                }
            }
            // api请求
            val response =
                watchFlowerApi.selectAllWatchFlowersByWatchFlowerCategoryWithPage(
                    pageNum = currentPage,
                    pageSize = 10,
                    watchFlowerCategoryMap = watchFlowerCategoryMap
                )
            // Any response code other than S0000 counts as a failure, and the returned error
            // carries no server detail.
            if (response.code != "S0000") {
                // 失败
                return MediatorResult.Error(Throwable())
            }
            val page = response.data
            // Page 1 has no previous page, so prepending stops there. For currentPage 3 on a page
            // that isn't the last, prevPage is 2 and nextPage is 4.
            val prevPage = if (currentPage == 1) null else currentPage - 1
            // When the server marks the page as the last one, nextPage stays null, and APPEND then
            // returns end of pagination from its key lookup.
            val nextPage = if (page.isLastPage) null else currentPage + 1
            lzhhDatabase.withTransaction {
                // Clearing and inserting happen in one transaction, so observers of the table
                // never see the empty state between the delete and the new rows.
                if (loadType == LoadType.REFRESH) {
                    // 清空之前所有的数据
                    watchFlowerDao.deleteAllWatchFlowers()
                    watchFlowerRemoteKeyDao.deleteAllWatchFlowerRemoteKeys()
                }
                // 根据当前页数据构建远程键集
                val flowers = page.list
                val keys = flowers.map {
                    // Every item on one page gets the same prevPage and nextPage, so looking up
                    // any item's id gives the neighbours of the page it came from.
                    WatchFlowerRemoteKey(id = it.id!!, prevPage, nextPage)
                }
                // 插入远程键
                watchFlowerRemoteKeyDao.insertWatchFlowerRemoteKeys(keys)
                // 插入当前数据
                watchFlowerDao.addWatchFlowersList(flowers)
            }
            return MediatorResult.Success(
                endOfPaginationReached = page.isLastPage || page.list.isEmpty()
            )
        } catch (exception: Exception) {
            // 失败
            return MediatorResult.Error(exception)
        }
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, WatchFlower>
    ): WatchFlowerRemoteKey? {
        // Before the first load there is no anchor position, so this returns null and REFRESH
        // falls back to page 1.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                watchFlowerRemoteKeyDao.selectWatchFlowerRemoteKeyById(
                    id = id
                )
            }
        }
    }

    /**
     * Empty pages are skipped so that an empty last-loaded page does not hide the first real item.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, WatchFlower>): WatchFlowerRemoteKey? {
        // 获取加载到list中的第一个数据
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let {
            watchFlowerRemoteKeyDao.selectWatchFlowerRemoteKeyById(
                id = it.id!!
            )
        }
    }

    /**
     * Empty pages are skipped in the same way, so the key comes from the last item actually shown.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, WatchFlower>): WatchFlowerRemoteKey? {
        // 获取加载到list中的最后一个数据
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let {
            watchFlowerRemoteKeyDao.selectWatchFlowerRemoteKeyById(id = it.id!!)
        }
    }

}
