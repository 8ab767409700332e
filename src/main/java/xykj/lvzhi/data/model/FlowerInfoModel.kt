/*
 * Describes a JSON reply made of a numeric code, a message and one nested plant record, each field
 * read from the key named in its @Json annotation by Moshi's generated adapters.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//植物详细信息的实体类，用此类获取数据库API提供的数据
@JsonClass(generateAdapter = true)
data class FlowerInfoModel(

    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val data: FlowerInfo,
    @Json(name = "msg")
    val msg: String
) {
    /**
     * All nine fields are non-null with no defaults, so every key must be present and non-null in
     * the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class FlowerInfo(
        @Json(name = "brief")
        val brief: String,
        @Json(name = "difficulty")
        val difficulty: Int,
        @Json(name = "flowerId")
        val flowerId: String,
        @Json(name = "imageSrc")
        val imageSrc: String,
        @Json(name = "ph")
        val ph: String,
        @Json(name = "sunshine")
        val sunshine: Int,
        @Json(name = "temperature")
        val temperature: String,
        @Json(name = "updateTime")
        val updateTime: String,
        @Json(name = "water")
        val water: Int
    )
}
