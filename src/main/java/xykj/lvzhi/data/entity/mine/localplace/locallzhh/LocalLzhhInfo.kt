package xykj.lvzhi.data.entity.mine.localplace.locallzhh

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so JSON must carry all seven keys with non-null
 * values or parsing fails.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class LocalLzhhInfo(
    val id:String,
    val localLzhhId:String,
    val type:Int,
    val content:String,
    val insertTime:String,

    val updateTime:String,
    val description:String,
)
