/*
 * Keeps the local Room copy of the unfiltered watch-flower list filled from the paged API, for a
 * Paging source that reads those tables. load picks a page number from the remote-key row stored
 * beside each flower id. It then fetches ten items and, in one transaction, clears both tables on
 * refresh before writing the new keys and flowers. Three private helpers read the key row for the
 * anchored, first or last loaded item, so a load works only after earlier pages have stored their
 * keys.
 */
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

@OptIn(ExperimentalPagingApi::class)
class WatchFlowersRemoteMediator @Inject constructor(
    /** 观赏奇花Api接口服务 */
    private val watchFlowerApi: WatchFlowerApi,
    /** 绿植花花数据库 */
    private val lzhhDatabase: LzhhDatabase
) : RemoteMediator<Int, WatchFlower>() {

    /** 观赏奇花数据表操作接口 */
    private val watchFlowerDao: WatchFlowerDao = lzhhDatabase.watchFlowerDao()

    /** 观赏奇花界面的页面键数据表操作接口 */
    private val watchFlowerRemoteKeyDao: WatchFlowerRemoteKeyDao =
        lzhhDatabase.watchFlowerRemoteKeyDao()

    /**
     * Paging calls this with REFRESH first, then with PREPEND or APPEND as the user scrolls toward
     * either end of the cached data.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WatchFlower>
    ): MediatorResult {
        // Exceptions from the API or the database come back as MediatorResult.Error rather than
        // propagating.
        return try {
            // The inner when yields the page to fetch. The outer when has only an else branch, so
            // every pageNumber reaching it goes to the fetch.
            when (val pageNumber = when (loadType) {
                LoadType.REFRESH -> {
                    // Refresh reloads the page holding the anchored item as its nextPage minus 1,
                    // so nextPage 4 gives page 3. A missing anchor or key, or a null nextPage,
                    // falls back to page 1.
                    getRemoteKeyClosestToCurrentPosition(state)?.nextPage?.minus(1) ?: 1
                }
                LoadType.PREPEND -> {
                    val remoteKey = getRemoteKeyForFirstItem(state)
                    // A null remoteKey means no key is stored yet, so this returns success without
                    // ending pagination. A key with a null prevPage marks page 1 and ends
                    // prepending.
                    remoteKey?.prevPage
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                }
                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state)
                    // Same rule at the tail: a key whose nextPage is null belongs to the last API
                    // page, so appending ends there.
                    remoteKey?.nextPage ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKey != null
                    )
                }
            }) {
                else -> {
                    // 观赏奇花Api接口的翻页数据Api接口服务
                    val response = watchFlowerApi.selectAllWatchFlowersWithPage(
                        pageNum = pageNumber,
                        pageSize = 10
                    )
                    // 判断从Api接口服务返回的状态代码是否正确，如果不正确，则返回Error
                    if (response.code != "S0000") {
                        // A response code other than S0000 fails the load before the database is
                        // touched.
                        return MediatorResult.Error(Throwable())
                    }
                    // 从Api接口服务返回的翻页数据
                    val lzhhList = response.data
                    // 当前Api接口的上一个翻页页数
                    val prevPage = if (pageNumber == 1) null else pageNumber - 1
                    // 当前Api接口的下一个翻页页数
                    val nextPage = if (lzhhList.isLastPage) null else pageNumber + 1
                    // 启用数据库事务
                    lzhhDatabase.withTransaction {
                        // Only a refresh wipes both tables, inside the same transaction as the
                        // inserts, so the clear and the new page commit together. Every item in
                        // the page gets a key row with the same prevPage and nextPage, which the
                        // helpers later read back by id. The result ends pagination when the page
                        // is the last one or comes back empty.
                        if (loadType == LoadType.REFRESH) {
                            // 清除原数据库中的观赏奇花列表
                            watchFlowerDao.deleteAllWatchFlowers()
                            // 清除原数据库中的观赏奇花界面的上拉刷新的页面键数据表
                            watchFlowerRemoteKeyDao.deleteAllWatchFlowerRemoteKeys()
                        }
                        // 当前观赏奇花Api接口服务的页面键列表，将添加到数据库中的上拉刷新的页面键数据表中
                        val keyList = lzhhList.list.map { watchFlowerRemoteKey ->
                            WatchFlowerRemoteKey(
                                id = watchFlowerRemoteKey.id,
                                prevPage = prevPage,
                                nextPage = nextPage
                            )
                        }
                        // 将上面的上拉刷新的页面键列表添加到数据库中的上拉刷新页面键数据表中
                        watchFlowerRemoteKeyDao.insertWatchFlowerRemoteKeys(remoteKeys = keyList)
                        // 将当前观赏奇花Api接口服务中的数据列表加入到本地数据库中
                        watchFlowerDao.addWatchFlowersList(watchFlowersList = lzhhList.list)
                    }
                    // 返回数据正常
                    MediatorResult.Success(
                        endOfPaginationReached = lzhhList.isLastPage || lzhhList.list.isEmpty()
                    )
                }
            }
        } catch (exception: Exception) {
            // 返回错误信息
            MediatorResult.Error(throwable = exception)
        }
    }

    /** 获取最靠近锚点位置的项目的页面键信息 */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, WatchFlower>): WatchFlowerRemoteKey? {
        // 获取当前上拉刷新列表的锚点位置，如果为空则直接返回
        return state.anchorPosition?.let { position ->
            // 返回靠近当前上拉刷新列表中所有项目的锚点位置的项目
            state.closestItemToPosition(position)?.id?.let { id ->
                // 数据库中查询靠近锚点位置的项目的id对应的页面键，并返回结果数据（WatchFlowerRemoteKey）
                watchFlowerRemoteKeyDao.selectWatchFlowerRemoteKeyById(id = id)
            }
        }
    }

    /** 获取第一页的页面键信息 */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, WatchFlower>): WatchFlowerRemoteKey? {
        // 获取当前上拉刷新列表中的第一个具有数据的页面（Page：List）
        return state.pages.firstOrNull { pagingSource ->
            // 获取当前上拉刷新列表中的第一个具有数据的页面（Page：List）
            pagingSource.data.isNotEmpty()
        }?.data?.firstOrNull()?.let { repo ->
            // 出去第一页空数据的情况下，获取第一条页面的页面键，并返回结果值
            watchFlowerRemoteKeyDao.selectWatchFlowerRemoteKeyById(id = repo.id)
        }
    }

    /** 获取最后一页的页面键信息 */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, WatchFlower>): WatchFlowerRemoteKey? {
        // 获取当前上拉刷新列表中的最后一个具有数据的页面（Page：List）
        return state.pages.lastOrNull { pagingSource ->
            // 获取当前上拉刷新列表中的最后一个具有数据的页面（Page：List）
            pagingSource.data.isNotEmpty()
        }?.data?.lastOrNull()?.let { repo ->
            // 出去最后一页空数据的情况下，获取最后一条页面的页面键，并返回结果值
            watchFlowerRemoteKeyDao.selectWatchFlowerRemoteKeyById(id = repo.id)
        }
    }
}
