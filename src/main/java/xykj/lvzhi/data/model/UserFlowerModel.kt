/*
 * Describes the JSON response for a paged list of user wishes: an envelope with a status code and
 * message wraps one page, and each page holds its position, size, total count and list of items.
 * Every property is non-null and has no default. Because of generateAdapter = true, Moshi parses
 * through a generated adapter that rejects JSON in which any field is missing or null.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 个人心愿
 */
@JsonClass(generateAdapter = true)
data class UserFlowerModel(
    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val data: PageUserFlower,
    @Json(name = "msg")
    val msg: String
) {
    /**
     * One page of results. currentPage, pageSize and totalCount are taken from the server as they
     * are, and none of them is checked against the size of data.
     */
    @JsonClass(generateAdapter = true)
    data class PageUserFlower(
        @Json(name = "currentPage")
        val currentPage: Int,
        @Json(name = "data")
        val data: List<UserFlower>,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "totalCount")
        val totalCount: Int
    ) {
        /**
         * One wish entry. Times are kept as raw strings, not parsed dates, and showHot and state
         * are plain integers whose meaning is not set here.
         */
        @JsonClass(generateAdapter = true)
        data class UserFlower(
            @Json(name = "alias")//心愿标签
            val alias: String,
            @Json(name = "createTime")
            val createTime: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "imageSrc")
            val imageSrc: String,
            @Json(name = "name")//心愿标题
            val name: String,
            @Json(name = "showHot")
            val showHot: Int,
            @Json(name = "state")
            val state: Int,
            @Json(name = "title")//标题
            val title: String,
            @Json(name = "updateTime")
            val updateTime: String,
            @Json(name = "userFlowerContent")//内容
            val userFlowerContent: String,
            @Json(name = "userFlowerId")
            val userFlowerId: String,
            @Json(name = "userWho")
            val userWho: String
        )
    }
}
