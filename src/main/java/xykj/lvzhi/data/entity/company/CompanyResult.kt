/*
 * Models a serializable response holding a code, a message and an optional Company.
 */
package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when decoding, and a missing data field stays null.
 */
@Serializable
data class CompanyResult(

    val code: String = "",
    val message: String = "",
    val data: Company? = null
)
