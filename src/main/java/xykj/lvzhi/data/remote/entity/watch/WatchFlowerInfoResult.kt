/*
 * Wraps a WatchFlowerInfo payload with code and message strings, each field having a default.
 */
package xykj.lvzhi.data.remote.entity.watch

import com.squareup.moshi.Json

data class WatchFlowerInfoResult(
    @Json(name = "code") val code: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: WatchFlowerInfo? = null
)
