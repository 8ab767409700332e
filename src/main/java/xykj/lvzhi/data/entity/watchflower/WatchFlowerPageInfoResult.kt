/*
 * Serializable response envelope pairing a status code and message with one page of WatchFlower
 * records plus paging metadata.
 */
package xykj.lvzhi.data.entity.watchflower

import kotlinx.serialization.Serializable

/**
 * Code and message fall back to defaults when absent, but data has no default, so decoding fails
 * without it.
 */
@Serializable
data class WatchFlowerPageInfoResult(var code: String = "-1", var message: String = "发送请求失败", val data: WatchFlowerPageInfo) {



    @Serializable
    data class WatchFlowerPageInfo(var total: Int, var list: List<WatchFlower>,  var pageNum: Int, var pageSize: Int, var pages: Int, var prePage: Int, var nextPage: Int, var isFirstPage: Boolean, var isLastPage: Boolean, var hasPreviousPage: Boolean, var hasNextPage: Boolean)
}
