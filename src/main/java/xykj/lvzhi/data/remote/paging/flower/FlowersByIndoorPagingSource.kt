/*
 * Feeds Flower items to the Paging library one page at a time, asking the flower API for ten items
 * per page with the injected category map as the filter. Keys are 1-based page numbers, and
 * getRefreshKey picks the page to reload through pageKeyAtAnchor.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * 分页加载室内花卉
 */
class FlowersByIndoorPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        // A null key means the first load, so paging starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page,10,flowerCategoryMap)
            val flowers = response.data.list
            val isLastPage = response.data.isLastPage
            if (flowers.isNotEmpty()) {
                // Page 3 of a response that is not the last gives prevKey 2 and nextKey 4; page 1
                // gets no prevKey.
                LoadResult.Page(
                    data = flowers,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!isLastPage) page + 1 else null
                )
            } else {
                LoadResult.Page(data = emptyList(),null,null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
