/*
 * Keeps a local Room cache of companies filled from a paged network query, acting as a Paging
 * RemoteMediator. Each load works out a page number from the remote key stored for an item at the
 * edge of what is loaded. It then requests that page with a page size of 10 and the same category
 * filter every time. One transaction stores the companies together with one key per company that
 * records its previous and next page. A refresh first clears both tables inside that same
 * transaction.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.ExperimentalPagingApi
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
 * companyCategoryMap is passed unchanged as the query filter on every request.
 */
@OptIn(ExperimentalPagingApi::class)
class CompaniesByBaseRemoteMediator @Inject constructor(
    private val companyCategoryMap: Map<String, String>,
    private val companyApi: CompanyApi,
    private val lzhhDatabase: LzhhDatabase
) : RemoteMediator<Int, Company>() {
    /**
     * Both DAOs come from lzhhDatabase, whose withTransaction wraps the writes, so the clear and
     * insert steps commit together.
     */
    private val companyDao = lzhhDatabase.companyDao()
    private val companyRemoteKeyDao = lzhhDatabase.companyRemoteKeyDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Company>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // Reload the page that holds the item closest to the anchor, or start at page 1
                    val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                    // The page an item came from is its nextPage minus 1, so a key with nextPage 4
                    // reloads page 3. A key from the last page has nextPage null, so that case
                    // restarts at page 1.
                    remoteKeys?.nextPage?.minus(1) ?: 1
                }

                LoadType.PREPEND -> {
                    val remoteKeys = getRemoteKeyForFirstItem(state)
                    // With no key stored yet, this returns Success without ending pagination. If a
                    // key exists but its prevPage is null, the start has been reached.
                    val prevPage = remoteKeys?.prevPage
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = remoteKeys != null
                        )
                    prevPage
                }

                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)
                    // Works like prepend: a stored key with a null nextPage means the last page
                    // was already loaded.
                    val nextPage = remoteKeys?.nextPage
                        ?: return MediatorResult.Success(
                            endOfPaginationReached = remoteKeys != null
                        )
                    nextPage
                }
            }
            val response =
                companyApi.selectAllCompaniesByCompanyCategoryWithPage(
                    page,
                    10,
                    companyCategoryMap
                )
            if (response.code == "S0000") {
                val data = response.data
                val endOfPaginationReached = data.isLastPage
                // For example, page 3 gets prevPage 2 and nextPage 4, and nextPage is null once
                // isLastPage is set.
                val prevPage = if (page == 1) null else page - 1
                val nextPage = if (endOfPaginationReached) null else page + 1
                lzhhDatabase.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        companyDao.deleteAllCompanies()
                        companyRemoteKeyDao.deleteAllCompanyRemoteKeys()
                    }
                    // Every company on the page gets the same key, so any loaded item can locate
                    // its page.
                    val keys = data.list.map {
                        CompanyRemoteKey(
                            id = it.id,
                            prevPage = prevPage,
                            nextPage = nextPage
                        )
                    }
                    companyRemoteKeyDao.insertCompanyRemoteKeys(keys)
                    companyDao.addCompaniesList(data.list)
                }
                MediatorResult.Success(
                    endOfPaginationReached = endOfPaginationReached
                )
            } else {
                // Any response code other than the one checked above becomes an Error with no
                // message.
                MediatorResult.Error(Throwable())
            }
        } catch (e: Exception) {
            // Network or database exceptions are returned as Error instead of being thrown.
            MediatorResult.Error(e)
        }
    }

    /**
     * anchorPosition is null before any item is accessed, which makes the refresh start at page 1.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, Company>
    ): CompanyRemoteKey? = state.anchorPosition?.let { position ->
        state.closestItemToPosition(position)?.id?.let { id ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(id)
        }
    }

    /**
     * Pages with no data are skipped, so the key belongs to the first item actually loaded.
     */
    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, Company>
    ): CompanyRemoteKey? = state.pages.firstOrNull { it.data.isNotEmpty() }
        ?.data?.firstOrNull()?.let { company ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(company.id)
        }

    /**
     * Mirrors the first-item lookup, taking the last item of the last non-empty page.
     */
    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, Company>
    ): CompanyRemoteKey? = state.pages.lastOrNull { it.data.isNotEmpty() }
        ?.data?.lastOrNull()?.let { company ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(company.id)
        }
}
