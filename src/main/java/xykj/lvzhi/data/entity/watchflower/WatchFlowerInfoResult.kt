/*
 * Holds a response's code, message and optional WatchFlowerInfo; each uses its default when
 * missing from the input.
 */
package xykj.lvzhi.data.entity.watchflower

import kotlinx.serialization.Serializable

@Serializable
data class WatchFlowerInfoResult(
    val code: String = "",
    val message: String = "",
    val data: WatchFlowerInfo? = null
)
