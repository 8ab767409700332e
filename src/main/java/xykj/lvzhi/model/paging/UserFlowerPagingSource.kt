/*
 * Pages the user's flowers through ApiService, obtained from RetrofitClient on every load. Each
 * call sends page params.key, or 1 at first, with Paging's loadSize, flowerName and map, with a
 * null map sent as an empty one. toLoadResult converts the body to keys or an error, and thrown
 * exceptions also become LoadResult.Error.
 */
package xykj.lvzhi.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import xykj.lvzhi.model.entity.UserFlower
import xykj.lvzhi.model.network.ApiService
import xykj.lvzhi.model.network.RetrofitClient

/**
 * 用户花卉分页数据源，按名称和 map 条件查询；queryType 只有一种，不参与查询
 */
class UserFlowerPagingSource(
    private val flowerName: String,
    private val map: Map<String, Int>?,
    private val queryType: String
) : PagingSource<Int, UserFlower>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserFlower> {
        val page = params.key ?: 1
        return try {
            // The service is obtained inside try, so a failure to provide it is also reported as
            // LoadResult.Error.
            RetrofitClient.provide(ApiService::class.java)
                .getUserFlowersByUserFlower(page, params.loadSize, flowerName, map ?: mapOf())
                .toLoadResult(page)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UserFlower>): Int? = state.pageKeyAtAnchor()
}
