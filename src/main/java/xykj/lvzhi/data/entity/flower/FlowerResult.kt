/*
 * Serializable holder of a code, a message and an optional Flower; defaults let absent JSON keys
 * decode.
 */
package xykj.lvzhi.data.entity.flower

import kotlinx.serialization.Serializable

@Serializable
data class FlowerResult(
    val code: String = "",
    val message: String = "",
    val data: Flower? = null
)
