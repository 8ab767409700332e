/*
 * Supplies flowers to the Paging library from FlowerApi, ten per request, sending the injected
 * category map on every call. Each loaded page names its neighbours by page number so the pager
 * can extend in either direction, and failures are returned as LoadResult.Error.
 */
package xykj.lvzhi.data.remote.paging.flower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.remote.api.flower.FlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

class FlowersByAquaticPagingSource @Inject constructor(
    private val flowerApi: FlowerApi,
    private val flowerCategoryMap: Map<String, String>
) : PagingSource<Int, Flower>() {
    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? {
        return state.pageKeyAtAnchor()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        // The first load, or a refresh without an anchor, starts from page 1.
        val page = params.key ?: 1
        return try {
            val response = flowerApi.selectAllFlowersByFlowerCategoryWithPage(page, 10, flowerCategoryMap)
            // For a non-empty page, only this server flag can stop forward paging. A full page of
            // ten still ends the list when the flag is set.
            val isLastPage = response.data.isLastPage
            if (response.data.list.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data.list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (isLastPage) null else page + 1
                )
            } else {
                // An empty page ends paging in both directions
                LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
            }
        } catch (e: Exception) {
            // Returning the error lets the pager show a failed load state instead of crashing the
            // collecting coroutine.
            LoadResult.Error(e)
        }
    }
}
