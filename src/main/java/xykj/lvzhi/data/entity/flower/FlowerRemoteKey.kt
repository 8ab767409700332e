/*
 * Room table row, also serializable, keyed by the "code" column and holding nullable previous and
 * next page numbers.
 */
package xykj.lvzhi.data.entity.flower

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "flower_remote_key")
data class FlowerRemoteKey(
    @PrimaryKey @ColumnInfo(name = "code") val id: String,
    val prevPage: Int?,
    val nextPage: Int?,
)
