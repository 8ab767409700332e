package xykj.lvzhi.data.entity.company

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 公司信息实体
 */
@Serializable
@Entity
 data class Company(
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
