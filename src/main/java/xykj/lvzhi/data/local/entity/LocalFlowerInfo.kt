/*
 * JSON model for one content entry linked to a flower through localFlowerId; type becomes 0 when
 * its key is absent.
 */
package xykj.lvzhi.data.local.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalFlowerInfo(

    @Json(name = "id")
    val id: Long,

    @Json(name = "localFlowerId")
    val localFlowerId: Long,

    /**
     * 类型：默认0
     */
    @Json(name = "type")
    val type: Int = 0,

    @Json(name = "content")
    val content: String,

    @Json(name = "insertTime")
    val insertTime: String,
)
