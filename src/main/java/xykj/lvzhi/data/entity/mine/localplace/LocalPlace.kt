package xykj.lvzhi.data.entity.mine.localplace

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use a generated adapter; every property is non-null with no default,
 * so each key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "local_place")
data class LocalPlace(
    @PrimaryKey
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "cover")
    val cover: String,
    @Json(name = "insertDatetime")
    val insertDatetime: String,
    @ColumnInfo(name = "updateAt")
    @Json(name = "updateDatetime")
    val updateDatetime: String,
    @Json(name = "description")
    val description: String
) {
    companion object {
        /**
         * The same place under the names LocalPlaceViewModel builds it with (tagStr is the cover): placeDesc is the
         * description the screens show, placeAttr the short mark kept in title (the add screens put "LP" there).
         */
        operator fun invoke(placeId: String, placeName: String, placeDesc: String, tagStr: String,
                            dtInsert: String, dtEdit: String, placeAttr: String) =
            LocalPlace(id = placeId, name = placeName, title = placeAttr, cover = tagStr,
                insertDatetime = dtInsert, updateDatetime = dtEdit, description = placeDesc)
    }
}
