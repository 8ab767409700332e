/*
 * Serializable result holding code, message and optional WatchFlower data; fields missing from
 * input take their defaults.
 */
package xykj.lvzhi.data.entity.watchflower

import kotlinx.serialization.Serializable

@Serializable
data class WatchFlowerResult(
  val code: String = "",
  val message: String = "",
  val data: WatchFlower? = null
)
