/*
 * Declares Retrofit suspend calls for paged watch-flower listings. Each call posts a form-encoded
 * pageNum and pageSize and decodes the reply into a WatchFlowerPageInfoResult, and two of them
 * also send a map built by the caller.
 */
package xykj.lvzhi.data.remote.api.watchflower

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import xykj.lvzhi.data.entity.watchflower.WatchFlowerPageInfoResult

interface WatchFlowerApi {
    @POST("selectAllWatchFlowersWithPage")
    @FormUrlEncoded
    suspend fun selectAllWatchFlowersWithPage(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): WatchFlowerPageInfoResult

    /**
     * Each entry in the map goes out verbatim as an extra form field, so its keys must be field
     * names that the endpoint reads.
     */
    @POST("selectAllWatchFlowersByWatchFlowerCategoryWithPage")
    @FormUrlEncoded
    suspend fun selectAllWatchFlowersByWatchFlowerCategoryWithPage(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int, @FieldMap watchFlowerCategoryMap: Map<String, String>): WatchFlowerPageInfoResult

    @POST("selectAllWatchFlowersByWatchFlowerWithPage")
    @FormUrlEncoded
    suspend fun selectAllWatchFlowersByWatchFlowerWithPage(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int, @FieldMap watchFlowerMap: Map<String, String>): WatchFlowerPageInfoResult
}
