package xykj.lvzhi.data.entity.watchflower

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Moshi generates the JSON adapter at compile time and kotlinx builds a serializer, so both
 * libraries can read this class; every field from the server is a non-null String, and nowTime
 * records when the favourite was saved.
 */
@JsonClass(generateAdapter = true)
@Serializable
@Entity(tableName = "favorite_watch_flower")
data class FavoriteWatchFlower(
    @PrimaryKey val id: String,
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
    val hot: String,
    val nowTime: Long = System.currentTimeMillis(),
)
