/*
 * Feeds flower pages to the Paging library from one FlowerApi call, filtered by the injected
 * category map. Each load fetches ten items at the requested page number and links pages through
 * prev and next keys.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByWoodyPagingSource @Inject constructor(
        private val flowerApi: FlowerApi,
        private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {
    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? {
        return state.pageKeyAtAnchor()
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        // The initial load has no key and starts at page 1.
        val page =params.key ?: 1
        return try {
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page, 10,flowerCategoryMap)
            val isLastPage = response.data.isLastPage
            if (response.data.list.isNotEmpty()) {
                // Page 2 with isLastPage false yields prevKey 1 and nextKey 3. With isLastPage
                // true, nextKey is null.
                LoadResult.Page(
                        data = response.data.list,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (!isLastPage) page + 1 else null
                )
            } else {
                LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                )
            }
        } catch (e: Exception) {
            // Returning the exception lets Paging show an error state.
            LoadResult.Error(e)
        }
    }
}
