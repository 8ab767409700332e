/*
 * Loads flowers ten at a time for the Paging library by sending the requested page number and the
 * injected category map to FlowerApi. The prev and next keys it returns chain the pages together.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByViewFlowerPagingSource  @Inject constructor(
        private val flowerApi: FlowerApi,
        private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {
    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? {
        return state.pageKeyAtAnchor()
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        // A null key means the first load, so numbering starts at 1.
        val page =params.key ?: 1
        return try {
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page, 10,flowerCategoryMap)
            val isLastPage = response.data.isLastPage
            if (response.data.list.isNotEmpty()) {
                // Page 3 that is not the last gets prevKey 2 and nextKey 4. Page 1 gets no
                // prevKey.
                LoadResult.Page(
                        data = response.data.list,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (!isLastPage) page + 1 else null
                )
            } else {
                // An empty list stops paging in both directions, even past page 1.
                LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
