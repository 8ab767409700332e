package xykj.lvzhi.data.entity.flower

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * 收藏的花卉
 */
@Serializable
@JsonClass(generateAdapter = true)
@Entity
data class FavoriteFlower(
    @PrimaryKey @ColumnInfo(name = "code") val id: String,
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
