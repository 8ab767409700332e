/*
 * Room entity stored in the local_flower table under primary key id, and also decoded from JSON by
 * a Moshi-generated adapter.
 */
package xykj.lvzhi.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only title and description are nullable and default to empty, so JSON may omit them; every other
 * field must be present.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "local_flower")
data class LocalFlower(

    @PrimaryKey
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "title")
    val title: String? = "",

    @Json(name = "cover")
    val cover: String,

    @Json(name = "localPlace")
    val localPlaceName: String,

    @Json(name = "insertDatetime")
    val insertDatetime: String,

    @Json(name = "updateDatetime")
    val updateDatetime: String,

    @Json(name = "description")
    val description: String? = "",
)
