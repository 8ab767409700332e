package xykj.lvzhi.data.entity.watchflower

import kotlinx.serialization.Serializable

/**
 * Null prevPage or nextPage means no page exists in that direction.
 */
@Serializable
data class WatchFlowerRemoteKey(
  val id: String,
  val prevPage: Int?,
  val nextPage: Int?,
)
