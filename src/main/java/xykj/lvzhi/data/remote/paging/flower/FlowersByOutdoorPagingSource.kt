/*
 * Pages Flower items from the flower API, ten per request, using the injected category map as the
 * query filter. Page numbers start at 1 and each result carries the keys the Paging library uses
 * to fetch the pages around it.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * 分页加载户外花卉
 */
class FlowersByOutdoorPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        val page = params.key ?: 1
        return try {
            // Page size is fixed at 10, so page n covers items 10(n-1)+1 to 10n on the server.
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page,10,flowerCategoryMap)
            val flowers = response.data.list
            val isLastPage = response.data.isLastPage
            if (flowers.isNotEmpty()) {
                LoadResult.Page(
                    data = flowers,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!isLastPage) page + 1 else null
                )
            } else {
                // An empty list returns a Page with both keys null, which ends paging in both
                // directions.
                LoadResult.Page(data = emptyList(),null,null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
