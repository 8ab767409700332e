/*
 * Delivers Flower items in pages of ten from the flower API, with the injected category map sent
 * as the filter. A null key starts at page 1, each page links to page±1 until the first or last
 * page, and an empty response stops loading.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * 分页加载多肉
 */
class FlowersBySucculentPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {

    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? = state.pageKeyAtAnchor()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        // The Paging library passes a null key on the initial load, which defaults to 1 here.
        val page = params.key ?: 1
        return try {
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
                // Without this branch, an empty page with a next key could keep requesting further
                // empty pages.
                LoadResult.Page(data = emptyList(),null,null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
