/*
 * Retrofit declarations for paged watch-flower listings: one takes no filter, and two append a
 * caller's map after pageNum and pageSize. All three decode into WatchFlowerPageInfoResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.watch.WatchFlowerPageInfoResult

interface WatchFlowerApi {
    /**
     * The only call here without a filter map, so the body is just the paging fields, e.g.
     * pageNum=1&pageSize=10.
     */
    @FormUrlEncoded
    @POST("selectAllWatchFlowersWithPage")
    suspend fun selectAllWatchFlowersWithPage(
        @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int
    ): WatchFlowerPageInfoResult

    /**
     * Map entries follow the paging fields in the body, and a key that repeats pageNum or pageSize
     * is sent as an extra field.
     */
    @FormUrlEncoded
    @POST("selectAllWatchFlowersByWatchFlowerWithPage")
    suspend fun selectAllWatchFlowersByWatchFlowerWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap watchFlowerMap: Map<String, String>
    ): WatchFlowerPageInfoResult

    @FormUrlEncoded
    @POST("selectAllWatchFlowersByWatchFlowerCategoryWithPage")
    suspend fun selectAllWatchFlowersByWatchFlowerCategoryWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap watchFlowerCategoryMap: Map<String, String>
    ): WatchFlowerPageInfoResult
}
