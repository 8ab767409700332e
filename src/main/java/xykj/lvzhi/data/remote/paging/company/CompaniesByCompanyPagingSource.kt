/*
 * Loads companies that match companyMap, page by page, for Paging 3. The first load has no key and
 * starts at page 1. Each result carries page - 1 as prevKey except on page 1, and page + 1 as
 * nextKey until response.data.isLastPage. Any exception the api throws becomes LoadResult.Error,
 * which the list can retry.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * Pages through companies that match companyMap, 10 per page, starting at page 1.
 */
class CompaniesByCompanyPagingSource @Inject constructor(
    private val companyApi: CompanyApi,
    private val companyMap: Map<String, String>
) : PagingSource<Int, Company>() {

    override fun getRefreshKey(state: PagingState<Int, Company>) = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        return try {
            val page = params.key ?: 1
            val response = companyApi.selectAllCompaniesByCompanyWithPage(page, 10, companyMap)
            // Example: page 3 that is not last gives keys 2 and 4, while page 1 that is last gives
            // null and null. An empty list takes the other branch and gives null keys whatever the
            // flag says.
            if (response.data.list.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!response.data.isLastPage) page + 1 else null
                )
            } else {
                LoadResult.Page(listOf(), null, null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
