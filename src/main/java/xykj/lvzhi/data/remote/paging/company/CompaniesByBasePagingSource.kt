/*
 * Supplies the Paging library with companies fetched ten per page from a category-filtered
 * endpoint, resending the same injected field map on every request. load maps each reply to a page
 * with neighbour keys or to an error, and getRefreshKey chooses the page to reload.
 */
package xykj.lvzhi.data.remote.paging.company

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.api.company.CompanyApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class CompaniesByBasePagingSource @Inject constructor (
    private val companyApi: CompanyApi, private val companyCategoryMap: Map<String, String>
) : PagingSource<Int, Company>(){

    override fun getRefreshKey(state: PagingState<Int, Company>): Int? {
        // The anchor position is an item index, so it is mapped to the page that holds it and
        // that page's number is used as the refresh key.
        return state.pageKeyAtAnchor()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Company> {
        // The first load carries no key, so numbering starts at page 1.
        val pageNum = params.key ?: 1
        return try {
            val response = companyApi.selectAllCompaniesByCompanyCategoryWithPage(pageNum, 10, companyCategoryMap)
            val companies = response.data.list
            val isLastPage = response.data.isLastPage
            if(companies.isNotEmpty()){
                //检查是否为最后一页

                LoadResult.Page(
                    data = companies,
                    prevKey = if (pageNum == 1) null else pageNum - 1,
                    nextKey = if (!isLastPage) pageNum + 1 else null
                )
            }else{
                // An empty list gets null keys in both directions, which stops further loads even
                // if the server did not flag the last page.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }

        } catch (e: Exception) {
            // Every failure, from network to parsing, becomes an error state that the pager can
            // show or retry.
            LoadResult.Error(e)
        }
    }

}
