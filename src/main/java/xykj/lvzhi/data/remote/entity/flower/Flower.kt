/*
 * Describes a flower record read from JSON, with thirteen string fields each mapped to a key of
 * the same name.
 */
package xykj.lvzhi.data.remote.entity.flower

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No parameter is nullable or has a default, so when Moshi reads this class every key must be
 * present and non-null or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class Flower(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "latinName")
    val latinName: String,
    @Json(name = "alias")
    val alias: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "cover")
    val cover: String,
    @Json(name = "coverSrc")
    val coverSrc: String,
    @Json(name = "author")
    val author: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "hot")
    val hot: String,
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "updateTime")
    val updateTime: String,
    @Json(name = "description")
    val description: String
)
