/*
 * Describes one flower as a Room table row keyed by its code column and encodable with
 * kotlinx.serialization.
 */
package xykj.lvzhi.data.entity.flower

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * JSON uses the key id, but Room stores that property in a column named code, so SQL queries must
 * say code.
 */
@Serializable
@Entity
data class Flower(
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
    val description: String
)
