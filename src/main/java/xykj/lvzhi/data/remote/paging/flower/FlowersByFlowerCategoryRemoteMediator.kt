/*
 * Loads flowers page by page from the flower API and caches them with their page keys in the Room
 * database, for a Paging source that reads from that database. Paging calls load with REFRESH,
 * PREPEND or APPEND, and load chooses which page to request. On REFRESH it uses the stored key of
 * the item nearest the anchor. On PREPEND or APPEND it uses the key of the first or last loaded
 * item. Each fetched page's flowers and keys are written in one transaction.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerRemoteKey
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.flower.FlowerApi

@OptIn(ExperimentalPagingApi::class)
class FlowersByFlowerCategoryRemoteMediator @Inject constructor(
    private val flowerCategoryMap: Map<String, String>,
    private val flowerApi: FlowerApi,
    private val lzhhDatabase: LzhhDatabase,
) : RemoteMediator<Int, Flower>() {
    /**
     * Both DAOs come from the same database that load later wraps in withTransaction.
     */
    private val flowerDao = lzhhDatabase.flowerDao()
    private val flowerRemoteKeyDao = lzhhDatabase.flowerRemoteKeyDao()
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Flower>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKeys = selectRemoteKeyClosestToCurrentPosition(state)
                    // If the anchor item's key has nextPage 4, page 3 is reloaded. With no anchor
                    // or no stored key, loading starts at page 1.
                    remoteKeys?.nextPage?.minus(1) ?: 1
                }

                LoadType.PREPEND -> {
                    val remoteKeys = selectRemoteKeyForFirstItem(state)
                    val prevKey = remoteKeys?.prevPage
                    // A stored key without a previous page ends prepending. When no key is found
                    // at all, end is reported false.
                    if (prevKey == null) {
                        // If previous key is null, that means we reached the beginning of paging.
                        return MediatorResult.Success(
                            endOfPaginationReached = remoteKeys != null
                        )
                    }
                    prevKey
                }

                LoadType.APPEND -> {
                    val remoteKeys = selectRemoteKeyForLastItem(state)
                    val nextKey = remoteKeys?.nextPage
                    if (nextKey == null) {
                        // If next key is null, then we reached the end of paging.
                        return MediatorResult.Success(
                            endOfPaginationReached = remoteKeys != null
                        )
                    }
                    nextKey
                }
            }
            // The page size is fixed at 10, and the category map is passed unchanged with every
            // request.
            val result = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page, 10, flowerCategoryMap)
            // Only the code S0000 counts as success; any other code yields an Error result.
            if (result.code == "S0000") {
                val pageInfo = result.data
                val prevKey = if (page == 1) null else page - 1
                // For page 3 of a list that is not on its last page, prevKey is 2 and nextKey is
                // 4. Every flower on the page gets these same keys.
                val nextKey = if (pageInfo.isLastPage) null else page + 1
                lzhhDatabase.withTransaction {//事务
                    // On REFRESH, old flowers and keys are deleted inside the same transaction as
                    // the insert, so readers never see a mix.
                    if (loadType == LoadType.REFRESH) {
                        flowerDao.deleteAllFlowers()
                        flowerRemoteKeyDao.deleteAllFlowerRemoteKeys()
                    }
                    flowerRemoteKeyDao.insertFlowerRemoteKeys(pageInfo.list.map {
                        FlowerRemoteKey(
                            id = it.id,
                            prevPage = prevKey,
                            nextPage = nextKey
                        )
                    })
                    flowerDao.addFlowersList(pageInfo.list)
                }
                // An empty list also ends pagination, even if the API does not flag it as the last
                // page.
                MediatorResult.Success(endOfPaginationReached = pageInfo.isLastPage || pageInfo.list.isEmpty())
            } else {
                MediatorResult.Error(Throwable())
            }
        } catch (e: Exception) {
            // Network or database failures become an Error result instead of being thrown.
            MediatorResult.Error(e)
        }
    }

    private suspend fun selectRemoteKeyClosestToCurrentPosition(state: PagingState<Int, Flower>): FlowerRemoteKey? {
        // Get the item closest to the anchor position
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { flowerRemoteKeyDao.selectFlowerRemoteKeyById(it) }
        }
    }

    private suspend fun selectRemoteKeyForFirstItem(state: PagingState<Int, Flower>): FlowerRemoteKey? {
        // Empty pages are skipped, so the key belongs to the first item actually loaded.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { flower -> flowerRemoteKeyDao.selectFlowerRemoteKeyById(flower.id) }
    }

    private suspend fun selectRemoteKeyForLastItem(state: PagingState<Int, Flower>): FlowerRemoteKey? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { flower -> flowerRemoteKeyDao.selectFlowerRemoteKeyById(flower.id) }
    }
}
