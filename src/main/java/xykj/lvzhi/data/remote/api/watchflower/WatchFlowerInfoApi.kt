/*
 * Declares Retrofit suspend lookups for a single watch flower, each posting a map built by the
 * caller as form fields and decoding the reply into either a WatchFlowerInfoResult or a
 * WatchFlowerResult.
 */
package xykj.lvzhi.data.remote.api.watchflower

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import xykj.lvzhi.data.entity.watchflower.WatchFlowerInfoResult
import xykj.lvzhi.data.entity.watchflower.WatchFlowerResult

interface WatchFlowerInfoApi {
    @POST("selectWatchFlowerInfoById")
    @FormUrlEncoded
    suspend fun selectWatchFlowerInfoById(@FieldMap watchFlowerInfoMap: Map<String, String>): WatchFlowerInfoResult

    @POST("selectWatchFlowerById")
    @FormUrlEncoded
    suspend fun selectWatchFlowerById(@FieldMap watchFlowerMap: Map<String, String>): WatchFlowerResult
}
