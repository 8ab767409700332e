package xykj.lvzhi.data.remote.paging.company

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * Pages through companies matching companyCategoryMap, ten per request, with 1-based page numbers
 * as keys.
 */
class CompaniesByScenicPagingSource @Inject constructor(
    private val companyApi: CompanyApi,
    private val companyCategoryMap: Map<String, String>
) : PagingSource<Int, Company>() {
    override fun getRefreshKey(state: PagingState<Int, Company>): Int? {
        return state.pageKeyAtAnchor()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        // A null key means the first load or a refresh with no page to anchor to, so paging starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = companyApi.selectAllCompaniesByCompanyCategoryWithPage(page, 10, companyCategoryMap)
            val isLastPage = response.data.isLastPage
            if (response.data.list.isNotEmpty()) {
                // Page 1 has no previous key; the server's isLastPage flag, not the list size,
                // decides whether another page follows.
                LoadResult.Page(
                    data = response.data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (isLastPage) null else page + 1
                )
            } else {
                // An empty page ends paging in both directions
                LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
            }
        } catch (e: Exception) {
            // Any thrown exception, including a network failure, becomes an error result the pager
            // can retry.
            LoadResult.Error(e)
        }
    }
}
