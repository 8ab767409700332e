/*
 * Pages company search results from CompanyService. load requests params.key, or page 1 at first,
 * using Paging's loadSize and both condition maps, with a null map sent as an empty one.
 * toLoadResult then turns the body into keys or an error. Exceptions thrown by the call become
 * LoadResult.Error.
 */
package xykj.lvzhi.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import xykj.lvzhi.model.entity.Company
import xykj.lvzhi.model.network.CompanyService

/**
 * 公司分页数据源，两个 map 作为查询条件原样发送
 */
class CompanyPagingSource(
    private val companyService: CompanyService,
    private val mapString: Map<String, String>?,
    private val mapInt: Map<String, Int>?
) : PagingSource<Int, Company>() {

    /**
     * The key is read outside try, because nothing here can throw.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        val page = params.key ?: 1
        return try {
            companyService.searchCompaniesByCompany(page, params.loadSize, mapString ?: mapOf(), mapInt ?: mapOf())
                .toLoadResult(page)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Company>): Int? = state.pageKeyAtAnchor()
}
