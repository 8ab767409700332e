/*
 * Pages through flowers for the Paging library. Each load sends the page number, a fixed size of
 * 10 and the injected category map to one FlowerApi call. Failures become error results.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByViewLeafPagingSource  @Inject constructor(
        private val flowerApi: FlowerApi,
        private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {
    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? {
        return state.pageKeyAtAnchor()
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        val page =params.key ?: 1
        return try {
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page, 10,flowerCategoryMap)
            // The server's last-page flag, not the list size, decides whether nextKey is set.
            val isLastPage = response.data.isLastPage
            if (response.data.list.isNotEmpty()) {
                LoadResult.Page(
                        data = response.data.list,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (!isLastPage) page + 1 else null
                )
            } else {
                // With no items, both keys are null, so no further loads are made from this page.
                LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                )
            }
        } catch (e: Exception) {
            // Any Exception from the call is returned as an error result for Paging to report.
            LoadResult.Error(e)
        }
    }
}
