/*
 * Retrofit declarations for two paged flower searches, each a form-encoded POST with pageNum,
 * pageSize and then the caller's filter map, decoded into FlowerPageInfoResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.flower.FlowerPageInfoResult

interface FlowerApi {
    @FormUrlEncoded
    @POST("selectAllFlowersByFlowerWithPage")
    suspend fun selectAllFlowersByFlowerWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap flowerMap: Map<String, String>
    ): FlowerPageInfoResult

    /**
     * The two calls differ only in endpoint; for pageNum 1 and pageSize 10 the body starts
     * pageNum=1&pageSize=10 before the map entries.
     */
    @FormUrlEncoded
    @POST("selectAllFlowersByFlowerCategoryWithPage")
    suspend fun selectAllFlowersByFlowerCategoryWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap flowerCategoryMap: Map<String, String>
    ): FlowerPageInfoResult
}
