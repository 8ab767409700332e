package xykj.lvzhi.data.entity.watchflower

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Moshi generates the JSON adapter at compile time and kotlinx builds a serializer, so both
 * libraries can read this class; every field is a non-null String.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class FavoriteWatchFlower(
    val id: String,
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
)
