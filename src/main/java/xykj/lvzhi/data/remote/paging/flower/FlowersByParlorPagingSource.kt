/*
 * Serves Flower items to the Paging library page by page from the flower API, ten per page,
 * filtered by the injected category map. Any exception from the call or from reading the response
 * becomes a LoadResult.Error instead of crashing.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * 分页加载客厅花草
 */
class FlowersByParlorPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        val page = params.key ?: 1
        return try {
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page,10,flowerCategoryMap)
            val flowers = response.data.list
            val isLastPage = response.data.isLastPage
            // A single page that is also the last, such as page 1 with isLastPage true, gets both
            // keys null.
            if (flowers.isNotEmpty()) {
                LoadResult.Page(
                    data = flowers,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!isLastPage) page + 1 else null
                )
            } else {
                LoadResult.Page(data = emptyList(),null,null)
            }
        } catch (e: Exception) {
            // Returning an Error lets the Paging library report a failed load state for this page.
            LoadResult.Error(e)
        }
    }
}
