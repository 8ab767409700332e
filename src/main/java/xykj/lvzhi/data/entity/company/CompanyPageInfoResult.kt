/*
 * Models a paged company-list response for kotlinx.serialization; code and message fall back to
 * defaults when absent, but data has no default.
 */
package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable

@Serializable
data class CompanyPageInfoResult(
    var code: String = "-1",
    var message: String = "发送请求失败",
    val data: CompanyPageInfo
) {
    /**
     * No field here has a default, so decoding fails when any is missing.
     */
    @Serializable
    data class CompanyPageInfo(
        var total: Int,
        var list: List<Company>,
        var pageNum: Int,
        var pageSize: Int,
        var pages: Int,
        var prePage: Int,
        var nextPage: Int,
        var isFirstPage: Boolean,
        var isLastPage: Boolean,
        var hasPreviousPage: Boolean,
        var hasNextPage: Boolean
    )
}
