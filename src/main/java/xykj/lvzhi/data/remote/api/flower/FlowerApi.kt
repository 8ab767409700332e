/*
 * Declares two paged Retrofit POST calls for flowers, one filtered by a flower map and one by a
 * flower category map. Each sends pageNum and pageSize alongside the map entries.
 */
package xykj.lvzhi.data.remote.api.flower

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.entity.flower.FlowerPageInfoResult

interface FlowerApi {


    /**
     * A null map, or a null value inside it, makes Retrofit throw before any request is sent.
     */
    @FormUrlEncoded
    @POST("selectAllFlowersByFlowerWithPage")
    suspend fun selectAllFlowersByFlowerWithPage(@Field("pageNum") pageNum:Int,
                                                     @Field("pageSize") pageSize:Int,
                                                 @FieldMap flowerMap: Map<String, String?>?
    ): FlowerPageInfoResult


    @FormUrlEncoded
    @POST("selectAllFlowersByFlowerCategoryWithPage")
    suspend fun selectAllFlowersByFlowerCategoryWithPage(@Field("pageNum") pageNum:Int,
                                                 @Field("pageSize") pageSize:Int,
                                                 @FieldMap flowerCategoryMap: Map<String, String?>?
    ): FlowerPageInfoResult



}
