/*
 * Holds the key logic that the flower, user-flower and company sources in this package share.
 * toLoadResult turns a server page into Paging keys, and pageKeyAtAnchor picks the page to reload
 * after a refresh.
 */
package xykj.lvzhi.model.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import xykj.lvzhi.model.entity.BaseResult
import xykj.lvzhi.model.entity.PageResult

/**
 * 把一页结果转成 LoadResult：code 不是 200 为错误；空页或已到 totalCount 时没有下一页
 */
internal fun <T : Any> BaseResult<PageResult<List<T>>>.toLoadResult(page: Int): PagingSource.LoadResult<Int, T> {
    if (code != 200) return PagingSource.LoadResult.Error(IllegalStateException("$code $msg"))
    val list = data.data
    // The product is taken as Long so a large page count cannot overflow. Example: page 3 with
    // pageSize 10 and totalCount 30 gives 30 >= 30, so no next key, while a totalCount of 31 gives
    // nextKey 4.
    val nextKey = if (list.isEmpty() || page.toLong() * data.pageSize >= data.totalCount) null else page + 1
    return PagingSource.LoadResult.Page(list, if (page > 1) page - 1 else null, nextKey)
}

/**
 * 刷新时从离锚点最近的那一页重新加载
 */
internal fun <T : Any> PagingState<Int, T>.pageKeyAtAnchor(): Int? = anchorPosition?.let {
    // Example: a page whose prevKey is 2 is page 3. A first page has a null prevKey, so its
    // nextKey 2 minus 1 gives 1. With no anchor the result is null, and load then starts at page
    // 1.
    closestPageToPosition(it)?.prevKey?.plus(1) ?: closestPageToPosition(it)?.nextKey?.minus(1)
}
