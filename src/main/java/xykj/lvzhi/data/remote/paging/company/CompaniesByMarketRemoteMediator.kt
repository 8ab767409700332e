/*
 * Pages companies from the remote API into the Room database, ten per request. load works out a
 * page number from the remote keys stored for items already loaded, fetches that page with the
 * category map, and writes the companies plus one remote key per company in a single transaction.
 * A refresh clears both tables first, so later appends and prepends read only the fresh keys. The
 * private helpers find the stored key for the anchor item, the first loaded item or the last
 * loaded item.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.company.CompanyRemoteKey
import xykj.lvzhi.data.local.room.dao.company.CompanyDao
import xykj.lvzhi.data.local.room.dao.company.CompanyRemoteKeyDao
import xykj.lvzhi.data.local.room.database.LzhhDatabase
import xykj.lvzhi.data.remote.api.company.CompanyApi

/**
 * 用于从远程数据存储分页到 Room 数据库
 */
@OptIn(ExperimentalPagingApi::class)
class CompaniesByMarketRemoteMediator @Inject constructor(
    private val companyCategoryMap: Map<String, String?>,
    private val companyApi: CompanyApi,
    private val lzhhDatabase: LzhhDatabase
) : RemoteMediator<Int, Company>() {

    /**
     * Both DAOs come from the same database that withTransaction wraps, so their writes commit
     * together.
     */
    private val companyDao = lzhhDatabase.companyDao()
    private val companyRemoteKeyDao = lzhhDatabase.companyRemoteKeyDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Company>): MediatorResult {
        try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKey = getRemoteKeyClosestToCurrentPosition(state)
                    // Reloads the page holding the anchor item, so a key with nextPage 4 gives
                    // page 3. With no anchor, no key or a null nextPage, the refresh starts at
                    // page 1.
                    remoteKey?.nextPage?.minus(1) ?: 1
                }

                LoadType.PREPEND -> {
                    // If the first item has no key yet, this returns success without ending
                    // pagination. A null prevPage means page 1 was already loaded.
                    val remoteKey = getRemoteKeyForFirstItem(state) ?: return MediatorResult.Success(endOfPaginationReached = false)
                    remoteKey.prevPage ?: return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state) ?: return MediatorResult.Success(endOfPaginationReached = false)
                    remoteKey.nextPage ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            val companyResult =
                companyApi.selectAllCompaniesByCompanyCategoryWithPage(
                    pageNum = page, pageSize = 10, companyCategoryMap = companyCategoryMap
                )
            // Only the code S0000 counts as success, and any other code becomes an error result.
            return if (companyResult.code == "S0000") {
                val companyPage = companyResult.data
                val prevPage = if (page == 1) null else page - 1
                // Page 3 that is not last gives prevPage 2 and nextPage 4. Page 1 gives a null
                // prevPage and the last page a null nextPage, which later ends prepend or append.
                val nextPage = if (companyPage.isLastPage) null else page + 1
                /**
                 * [LoadType.REFRESH] 是指 第一次打开页面 或者 下拉刷新 。
                 * [LoadType.APPEND] 是指 上拉加载更多 。
                 *
                 * 这是一个 事务 。如果刷新，我们将清除之前的所有数据，并把新的数据做一个 刷新
                 * 。如果后续更多的数据，我们基于现有的新增即可
                 */
                lzhhDatabase.withTransaction {
                    // Clearing in the same transaction as the inserts replaces the data in one
                    // commit.
                    if (loadType == LoadType.REFRESH) {
                        // 清空本地 Company 表
                        companyDao.deleteAllCompanies()
                        // 清空本地 Company远程键 表
                        companyRemoteKeyDao.deleteAllCompanyRemoteKeys()
                    }
                    // Every company on the page gets a key with the same prev and next numbers,
                    // looked up later by its id.
                    companyRemoteKeyDao.insertCompanyRemoteKeys(
                        companyPage.list.map { CompanyRemoteKey(it.id, prevPage, nextPage) }
                    )
                    // 插入新的 页面 数据
                    companyDao.addCompaniesList(companyPage.list)
                }
                MediatorResult.Success(endOfPaginationReached = LoadState.Loading.endOfPaginationReached)
            } else {
                MediatorResult.Error(Throwable())
            }
        } catch (e: Exception) {
            // Any exception from the request or the database writes is returned as an error result
            // instead of being thrown.
            return MediatorResult.Error(e)
        }
    }

    /**
     * 获取离当前锚点位置最近的项目的远程键
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, Company>): CompanyRemoteKey? =
        state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                companyRemoteKeyDao.selectCompanyRemoteKeyById(id)
            }
        }

    /**
     * 检索第一页中的第一个结果项目
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, Company>): CompanyRemoteKey? =
        state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { company ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(company.id)
        }

    /**
     * 检索最后一页中的最后一个结果项目
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, Company>): CompanyRemoteKey? =
        state.pages.findLast { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { company ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(company.id)
        }

}
