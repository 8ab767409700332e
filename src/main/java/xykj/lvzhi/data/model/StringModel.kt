/*
 * Holds an integer code plus data and msg strings, each mapped to the JSON key of the same name.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StringModel(
    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val data: String,
    @Json(name = "msg")
    val msg: String
)
