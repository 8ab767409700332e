package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable

/**
 * No defaults here, so all three fields must be present when decoding; a null page means none that
 * way.
 */
@Serializable
data class FlowerRemoteKey(
    val id: String,
    val prevPage: Int?,
    val nextPage: Int?,
)
