/*
 * Describes the JSON shape of a paged company-list response. The outer envelope carries a status
 * code, a message and a page object. The page object holds paging counters and a list of company
 * records. Moshi maps each key named in @Json onto the matching property, and the nested classes
 * mirror the nested JSON objects.
 */
package xykj.lvzhi.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so an envelope that lacks a key, or holds null
 * for one, fails to parse instead of yielding a partial object.
 */
@JsonClass(generateAdapter = true)
data class CompanyModel(
    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val data: PageCompany,
    @Json(name = "msg")
    val msg: String
) {
    @JsonClass(generateAdapter = true)
    data class PageCompany(
        @Json(name = "currentPage")
        val currentPage: Int,
        @Json(name = "data")
        val `data`: List<Company>,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "totalCount")
        val totalCount: Int
    ) {
        /**
         * createTime and updateTime are kept as plain strings, so no date parsing happens here,
         * and companyState and nature stay raw integer codes.
         */
        @JsonClass(generateAdapter = true)
        data class Company(
            @Json(name = "address")
            val address: String,
            @Json(name = "brief")
            val brief: String,
            @Json(name = "city")
            val city: String,
            @Json(name = "communityVillage")
            val communityVillage: String,
            @Json(name = "companyId")
            val companyId: String,
            @Json(name = "companyState")
            val companyState: Int,
            @Json(name = "country")
            val country: String,
            @Json(name = "createTime")
            val createTime: String,
            @Json(name = "description")
            val description: String,
            @Json(name = "districtCounty")
            val districtCounty: String,
            @Json(name = "imageSrc")
            val imageSrc: String,
            @Json(name = "latitude")
            val latitude: Double,
            @Json(name = "longitude")
            val longitude: Double,
            @Json(name = "name")
            val name: String,
            @Json(name = "nature")
            val nature: Int, // 性质
            @Json(name = "province")
            val province: String,
            @Json(name = "streetTown")
            val streetTown: String,
            @Json(name = "updateTime")
            val updateTime: String,
            @Json(name = "userWho")
            val userWho: String,
        ) {
        }
    }
}
