/*
 * Describes a paged flower-list response: an envelope with code and msg wraps one page, which
 * holds paging counters and a list of flower records. Each @Json annotation names the key its
 * property maps to, and generateAdapter has Moshi codegen build each class's adapter. No property
 * is nullable or defaulted, so every key must be present and non-null.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowerModel(

    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val `data`: PageFlower,
    @Json(name = "msg")
    val msg: String
) {
    /**
     * One page of results; totalCount is read from the JSON as given and is not derived from the
     * size of data.
     */
    @JsonClass(generateAdapter = true)
    data class PageFlower(
        @Json(name = "currentPage")
        val currentPage: Int,
        @Json(name = "data")
        val `data`: List<Flower>,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "totalCount")
        val totalCount: Int
    ) {
        @JsonClass(generateAdapter = true)
        data class Flower(
            @Json(name = "alias")
            val alias: String,
            @Json(name = "createTime")
            val createTime: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "flowerId")
            val flowerId: String,
            @Json(name = "latinName")
            val latinName: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "showHot")
            val showHot: Int,
            @Json(name = "showIndex")
            val showIndex: Int,
            @Json(name = "state")
            val state: Int,
            @Json(name = "thumbSrc")
            val thumbSrc: String,
            @Json(name = "title")
            val title: String,
            @Json(name = "updateTime")
            val updateTime: String,
            @Json(name = "userWho")
            val userWho: String
        )
    }
}
