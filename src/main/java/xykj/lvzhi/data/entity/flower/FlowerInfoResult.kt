/*
 * Decoded flower-info response; its defaults let kotlinx.serialization decode input that lacks any
 * of these fields.
 */
package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable

@Serializable
data class FlowerInfoResult(
    val code: String = "",
    val message: String = "",
    val data: FlowerInfo? = null
)
