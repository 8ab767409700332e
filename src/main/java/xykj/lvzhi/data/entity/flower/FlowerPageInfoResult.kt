/*
 * Models a serializable paged flower response, whose code and message default to "-1" and a
 * send-failure text when absent, wrapping one required page of results.
 */
package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable

@Serializable
data class FlowerPageInfoResult(
    var code: String = "-1",
    var message: String = "发送请求失败",
    val data: FlowerPageInfo
) {
    /**
     * Has no defaults, so decoding fails unless every paging field is present.
     */
    @Serializable
    data class FlowerPageInfo(
        var total: Int,
        var list: List<Flower>,
        var pageNum: Int,
        var pageSize: Int,
        var pages: Int,
        var prePage: Int,
        var nextPage: Int,
        var isFirstPage: Boolean,
        var isLastPage: Boolean,
        var hasPreviousPage: Boolean,
        var hasNextPage: Boolean,

        )
}
