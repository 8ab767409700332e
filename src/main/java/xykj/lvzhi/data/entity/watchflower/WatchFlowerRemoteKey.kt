/*
 * Room table row keyed by string id, holding nullable previous and next page numbers; also
 * serializable.
 */
package xykj.lvzhi.data.entity.watchflower

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "watch_flower_remote_key")
data class WatchFlowerRemoteKey(
  @PrimaryKey val id: String,
  val prevPage: Int?,
  val nextPage: Int?,
)
