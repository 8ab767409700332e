/*
 * Serializable response envelope; every field has a default, so missing JSON keys still decode.
 */
package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable

@Serializable
data class CompanyInfoResult(
    val code: String = "",
    val message: String = "",
    val data: CompanyInfo? = null
)
