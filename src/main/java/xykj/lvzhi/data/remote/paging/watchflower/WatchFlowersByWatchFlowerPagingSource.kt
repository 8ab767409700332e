/*
 * Serves one filtered watch-flower query to Paging in pages of ten, keyed by the 1-based page
 * number sent to the API. load fetches a page using the fixed filter map and works out the
 * neighbouring page keys from the page number and the isLastPage flag. getRefreshKey defers to
 * pageKeyAtAnchor on the paging state.
 */
package xykj.lvzhi.data.remote.paging.watchflower

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi
import xykj.lvzhi.model.paging.pageKeyAtAnchor

/**
 * watchFlowerMap goes unchanged into every request, so one instance serves exactly one filter, and
 * a different filter needs a new instance.
 */
class WatchFlowersByWatchFlowerPagingSource @Inject constructor(
    /** 观赏奇花Api接口服务 */
    private val watchFlowerApi: WatchFlowerApi,
    /** 查询条件 */
    private val watchFlowerMap: Map<String, String>
) : PagingSource<Int, WatchFlower>() {
    /**
     * The key returned here becomes params.key in the next refresh load, and a null key falls back
     * to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WatchFlower>): Int? {
        return state.pageKeyAtAnchor()
    }

    /**
     * Paging calls this for each page, passing the key chosen by the previous result or by
     * getRefreshKey.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WatchFlower> {
        // Api接口的起始页码
        val pageNumber = params.key ?: 1
        // For page 3 with isLastPage false, the result is prevKey 2 and nextKey 4, while page 1
        // gets a null prevKey so nothing loads before it. An empty list returns null keys both
        // ways, which ends paging even if isLastPage is false.
        return try {
            // 搜索查询条件对应的查询结果
            val apiResult = watchFlowerApi.selectAllWatchFlowersByWatchFlowerWithPage(
                pageNum = pageNumber,
                pageSize = 10,
                watchFlowerMap = watchFlowerMap
            )
            // 查询结果是否为最后一页
            val checkNull = apiResult.data.isLastPage
            // 有数据的情况下
            if (apiResult.data.list.isNotEmpty()) LoadResult.Page(
                data = apiResult.data.list, // 有数据的情况下，返回数据
                prevKey = if (pageNumber == 1) null else pageNumber - 1, // Api接口起始页码减1
                nextKey = if (!checkNull) pageNumber + 1 else null // nextKey赋值为Api接口中下一个页码
            ) else LoadResult.Page(
                // 无数据的情况下，返回空列表
                data = emptyList(),
                // 无数据的情况下，返回prevKey、nextKey空值
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // Any exception from the API call is handed to Paging as an error result instead of
            // being thrown.
            LoadResult.Error(e)
        }
    }
}
