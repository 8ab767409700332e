/*
 * Fetches one flower, or its info record, by posting the given map as form fields and parsing the
 * reply into FlowerResult or FlowerInfoResult. Retrofit rejects a null map or a null value.
 */
package xykj.lvzhi.data.remote.api.flower

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.entity.flower.FlowerInfoResult
import xykj.lvzhi.data.entity.flower.FlowerResult


interface FlowerInfoApi {
    @FormUrlEncoded
    @POST("selectFlowerById")
    suspend fun selectFlowerById(
        @FieldMap flowerMap: Map<String, String?>?
    ): FlowerResult
    @FormUrlEncoded
    @POST("selectFlowerInfoById")
    suspend fun selectFlowerInfoById(
        @FieldMap flowerInfoMap: Map<String, String?>?
    ): FlowerInfoResult

}
