package xykj.lvzhi.data.entity.company

import kotlinx.serialization.Serializable

/**
 * Null prevPage or nextPage means no page exists in that direction.
 */
@Serializable
data class CompanyRemoteKey(
    val id: String,
    val prevPage: Int?,
    val nextPage: Int?
)
