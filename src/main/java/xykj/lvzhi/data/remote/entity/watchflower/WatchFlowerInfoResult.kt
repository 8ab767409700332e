/*
 * Describes a response envelope with a code, a message and an optional WatchFlowerInfo payload,
 * defaulting to empty strings and null.
 */
package xykj.lvzhi.data.remote.entity.watchflower

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class WatchFlowerInfoResult(
    @Json(name = "code") val code: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: WatchFlowerInfo? = null
)
