/*
 * Holds one company record as a Room table row whose fields are all Strings, and which both Moshi
 * and kotlinx.serialization can convert to and from JSON.
 */
package xykj.lvzhi.data.entity.company

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The id property is stored in the database column named code and is the primary key, so each row
 * needs a distinct id.
 */
@Serializable
@JsonClass(generateAdapter = true)
@Entity
data class FavoriteCompany(
    @PrimaryKey @ColumnInfo(name = "code") val id: String,
    val name: String,
    val title: String,
    val coverSrc: String,
    val cover: String,
    val status: String,
    val author: String,
    val longitude: String,
    val latitude: String,
    val createTime: String,
    val updateTime: String,
    val description: String,
    val hot: String
)
