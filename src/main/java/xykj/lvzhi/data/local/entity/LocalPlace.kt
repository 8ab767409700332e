package xykj.lvzhi.data.local.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use a generated adapter; every property is non-null with no default,
 * so each key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class LocalPlace(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "cover")
    val cover: String,
    @Json(name = "insertDatetime")
    val insertDatetime: String,
    @Json(name = "updateDatetime")
    val updateDatetime: String,
    @Json(name = "description")
    val description: String
)
