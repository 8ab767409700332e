/*
 * Retrofit declaration for a form-encoded POST that sends each map entry as a field and decodes a
 * FlowerInfoResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.flower.FlowerInfoResult

interface FlowerInfoApi {
    @FormUrlEncoded
    @POST("selectFlowerInfoById")
    suspend fun selectFlowerInfoById(@FieldMap flowerInfoMap: Map<String, String>): FlowerInfoResult
}
