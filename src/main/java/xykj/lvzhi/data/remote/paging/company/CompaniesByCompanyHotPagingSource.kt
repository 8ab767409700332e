/*
 * Builds one combined page of hot companies for Paging. load requests page `page`, 10 per request,
 * once for each tag in hotList, in list order, and joins the results with flatMap. nextKey is
 * always null, so Paging never asks for a following page. An exception from any single request
 * fails the whole load as LoadResult.Error.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * Loads one page per tag in hotList and merges them into a single page; it is the only page.
 */
class CompaniesByCompanyHotPagingSource @Inject constructor(
    private val companyApi: CompanyApi,
    private val hotList: List<String>
) : PagingSource<Int, Company>() {

    override fun getRefreshKey(state: PagingState<Int, Company>) = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        return try {
            val page = params.key ?: 1
            // The requests run one after another. With hotList [a, b], the page holds up to 20
            // companies, with a's first. An empty hotList sends no request and returns the empty
            // page.
            val totalList = hotList.flatMap {
                companyApi.selectAllCompaniesByCompanyWithPage(page, 10, mapOf("hot" to it)).data.list
            }
            if (totalList.isNotEmpty()) {
                LoadResult.Page(totalList, if (page == 1) null else page - 1, null)
            } else {
                LoadResult.Page(listOf(), null, null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
