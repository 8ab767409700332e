/*
 * Loads one category's companies from a paged remote API into the local Room database for a Paging
 * 3 pager. load picks the page number from the load type and stored remote keys, fetches ten
 * items, and writes the items plus one remote key per item in a single transaction. Three helpers
 * find the key for the item nearest the anchor, the first loaded item, or the last loaded item.
 * Each key records its item's previous and next page, so later prepends and appends continue from
 * there.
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
 * companyCategoryMap is sent unchanged with every page request.
 */
@OptIn(ExperimentalPagingApi::class)
class CompaniesByCompanyCategoryRemoteMediator @Inject constructor(
        private val companyCategoryMap: Map<String, String>,
        private val companyApi: CompanyApi,
        private val lzhhDatabase: LzhhDatabase
) : RemoteMediator<Int, Company>() {

    private val companyDao: CompanyDao = lzhhDatabase.companyDao()

    private val companyRemoteKeyDao: CompanyRemoteKeyDao = lzhhDatabase.companyRemoteKeyDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Company>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH ->
                    getRemoteKeyClosestToCurrentPosition(state)?.nextPage?.minus(1) ?: 1
                LoadType.PREPEND -> {
                    val firstItem = getRemoteKeyForFirstItem(state)
                    // No key means nothing is loaded yet, so paging is not ended; a key with null
                    // prevPage means page 1 was reached, so it is.
                    firstItem?.prevPage ?: return MediatorResult.Success(
                            endOfPaginationReached = firstItem != null)
                }
                LoadType.APPEND -> {
                    val lastItem = getRemoteKeyForLastItem(state)
                    lastItem?.nextPage ?: return MediatorResult.Success(
                            endOfPaginationReached = lastItem != null)
                }
            }
            val result = companyApi.selectAllCompaniesByCompanyCategoryWithPage(
                page, 10, companyCategoryMap)

            if (result.code == "S0000") {
                val pageInfo = result.data
                // For page 3 this gives keys prev 2 and next 4, or next null when the API reports
                // the last page.
                val prevPage = if (page == 1) null else page - 1
                val nextPage = if (pageInfo.isLastPage) null else page + 1

                lzhhDatabase.withTransaction {
                    // Clearing within the same transaction means readers never see the empty
                    // tables before the new rows are written.
                    if (loadType == LoadType.REFRESH) {
                        companyDao.deleteAllCompanies()
                        companyRemoteKeyDao.deleteAllCompanyRemoteKeys()
                    }

                    // Every item of a page gets the same key pair, so any item can lead back to
                    // its page.
                    companyRemoteKeyDao.insertCompanyRemoteKeys(
                        pageInfo.list.map { CompanyRemoteKey(it.id, prevPage, nextPage) })
                    companyDao.addCompaniesList(pageInfo.list)
                }
                // A last or empty page ends paging.
                MediatorResult.Success(
                        endOfPaginationReached = pageInfo.isLastPage || pageInfo.list.isEmpty())
            } else {
                // Any other response code, and any exception from the request or database, becomes
                // an Error result.
                MediatorResult.Error(Throwable())
            }
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }

    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, Company>): CompanyRemoteKey? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { companyId ->
                companyRemoteKeyDao.selectCompanyRemoteKeyById(companyId)
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, Company>): CompanyRemoteKey? {
        // Skips empty pages so the search reaches the first page that has items.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { company ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(company.id)
        }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, Company>): CompanyRemoteKey? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { company ->
            companyRemoteKeyDao.selectCompanyRemoteKeyById(company.id)
        }
    }

}
