/*
 * Retrofit declaration for a form-encoded POST that sends each map entry as a field and decodes a
 * WatchFlowerInfoResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.watch.WatchFlowerInfoResult

interface WatchFlowerInfoApi {
    @FormUrlEncoded
    @POST("selectWatchFlowerInfoById")
    suspend fun selectWatchFlowerInfoById(@FieldMap watchFlowerInfoMap: Map<String, String>): WatchFlowerInfoResult
}
