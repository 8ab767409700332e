package xykj.lvzhi.data.entity.watchflower

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Carries both Moshi and kotlinx annotations so either JSON library can decode it; every field is
 * a non-null String, so absent keys fail parsing.
 */
@JsonClass(generateAdapter = true)
@Serializable
@Entity(tableName = "watch_flower")
data class WatchFlower(
    @PrimaryKey val id: String,/// 风景ID
    val name: String,//风景名称
    val title: String,//副标题
    val coverSrc: String,//	封面展示位置
    val cover: String,//	封面
    val status: String,//	状态
    val author: String,//作者
    val longitude: String,//经度
    val latitude: String,//	纬度
    val createTime: String,//创建时间
    val updateTime: String,//	更新时间
    val description: String,//	介绍
    val hot: String//热度
)
