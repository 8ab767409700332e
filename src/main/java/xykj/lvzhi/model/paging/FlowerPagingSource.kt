/*
 * Pages flowers from ApiService, which is obtained from RetrofitClient on every load. The query
 * depends on queryType: the category branch sends map, and every other value searches by
 * flowerName. Both branches request page params.key, or page 1, with Paging's loadSize, and share
 * toLoadResult for keys and errors. getRefreshKey resumes near the anchor.
 */
package xykj.lvzhi.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.model.network.ApiService
import xykj.lvzhi.model.network.RetrofitClient
import xykj.lvzhi.utils.Constants

/**
 * 花仙子分页数据源：queryType 为 FLOWER_CATEGORY 时按分类 map 查询，否则按名称查询
 */
class FlowerPagingSource(
    private val flowerName: String,
    private val map: Map<String, Int>?,
    private val queryType: String
) : PagingSource<Int, Flower>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flower> {
        val page = params.key ?: 1
        return try {
            // Obtained inside try, so a failure to provide the service also ends as
            // LoadResult.Error.
            val apiService = RetrofitClient.provide(ApiService::class.java)
            val result = if (queryType == Constants.QUERY_TYPE_FLOWER_CATEGORY) {
                apiService.getFlowersByFlowerCategory(page, params.loadSize, map ?: mapOf())
            } else {
                // Every non-category queryType lands here, and map is ignored on this branch.
                apiService.getFlowersByFlower(page, params.loadSize, flowerName)
            }
            result.toLoadResult(page)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Flower>): Int? = state.pageKeyAtAnchor()
}
