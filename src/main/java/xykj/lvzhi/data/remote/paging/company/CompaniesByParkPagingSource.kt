/*
 * Loads companies straight from the API, ten per page, with no local cache. Page numbers starting
 * at 1 serve as keys, and the category map is passed to every request.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class CompaniesByParkPagingSource @Inject constructor(
    private val companyApi: CompanyApi,
    private val companyCategoryMap: Map<String, String?>
) : PagingSource<Int, Company>() {
    // state 的 anchorPosition 是 第一次 访问显示 数据 的第一条,
    // 如果 用户 手动处理 滚动条，则 位置可能变化。
    override fun getRefreshKey(state: PagingState<Int, Company>): Int? = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        try {
            // A null key on the first load starts at page 1.
            val page = params.key ?: 1
            val companyResult = companyApi.selectAllCompaniesByCompanyCategoryWithPage(
                pageNum = page, pageSize = 10, companyCategoryMap = companyCategoryMap
            )
            val isLastPage = companyResult.data.isLastPage
            // An empty list yields an empty page with both keys null, which ends paging in both
            // directions.
            return if (companyResult.data.list.isNotEmpty()) {
                // Page 2 that is not the last gives prevKey 1 and nextKey 3.
                LoadResult.Page(companyResult.data.list, prevKey = if (page == 1) null else page - 1, nextKey = if (!isLastPage) page + 1 else null)
            } else {
                LoadResult.Page(listOf(), prevKey = null, nextKey = null)
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

}
