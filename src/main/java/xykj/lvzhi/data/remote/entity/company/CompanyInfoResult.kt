package xykj.lvzhi.data.remote.entity.company

import com.squareup.moshi.Json

/**
 *
 * @param code 状态码
 * @param message 返回信息
 * @param data 具体内容
 */
data class CompanyInfoResult (
    @Json(name = "code")
    val code: String = "",

    @Json(name = "message")
    val message: String = "",

    @Json(name = "data")
    val data: CompanyInfo? = null
)
