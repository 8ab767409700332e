/*
 * Serializable result with code, message and data strings, each optional when decoding.
 */
package xykj.lvzhi.data.entity.device

import kotlinx.serialization.Serializable

@Serializable
data class DeviceResult(
    val code: String = "",
    val message: String = "",
    val data: String = ""
)
