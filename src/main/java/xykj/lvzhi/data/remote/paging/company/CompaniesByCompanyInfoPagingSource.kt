/*
 * Adapts the server's paged company search by region to a PagingSource. load asks for page
 * params.key, or page 1 on the first load. prevKey steps back except on page 1, and nextKey steps
 * forward until the server sets isLastPage. getRefreshKey restarts near the anchor through
 * pageKeyAtAnchor. An exception from the api becomes LoadResult.Error.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * Pages through companies in the region given by companyInfoMap (country, province, city), 10 per
 * page, starting at page 1.
 */
class CompaniesByCompanyInfoPagingSource @Inject constructor(
    private val companyApi: CompanyApi,
    private val companyInfoMap: Map<String, String>
) : PagingSource<Int, Company>() {

    override fun getRefreshKey(state: PagingState<Int, Company>) = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        return try {
            val page = params.key ?: 1
            // The page size is fixed at 10 whatever params.loadSize asks for, and companyInfoMap
            // is passed through unchanged.
            val response = companyApi.selectAllCompaniesByCompanyInfoWithPage(page, 10, companyInfoMap)
            if (response.data.list.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!response.data.isLastPage) page + 1 else null
                )
            } else {
                // An empty list ends paging in both directions, whatever isLastPage says.
                LoadResult.Page(listOf(), null, null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
