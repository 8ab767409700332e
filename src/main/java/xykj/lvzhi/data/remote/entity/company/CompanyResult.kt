/*
 * Moshi response envelope whose code and message default to empty strings, and whose data stays
 * null when absent.
 */
package xykj.lvzhi.data.remote.entity.company

import com.squareup.moshi.Json

data class CompanyResult(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "message")
    val message: String = "",
    @Json(name = "data")
    val `data`: Company? = null
)
