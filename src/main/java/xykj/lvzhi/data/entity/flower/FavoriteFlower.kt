package xykj.lvzhi.data.entity.flower

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * 收藏的花卉
 */
@Serializable
@JsonClass(generateAdapter = true)
data class FavoriteFlower(
    val id: String,
    val name: String,
    val latinName: String,
    val alias: String,
    val title: String,
    val cover: String,
    val coverSrc: String,
    val author: String,
    val status: String,
    val hot: String,
    val createTime: String,
    val updateTime: String,
    val description: String,
)
