/*
 * Groups code, message and data strings under those JSON names, each defaulting to empty.
 */
package xykj.lvzhi.data.remote.entity.device

import com.squareup.moshi.Json

data class DeviceResult(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "message")
    val message: String = "",
    @Json(name = "data")
    val data: String = ""
)
