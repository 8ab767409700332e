/*
 * Retrofit endpoints for flowers: two paged list queries and one detail lookup by flowerId, each
 * as a suspend call.
 */
package xykj.lvzhi.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import xykj.lvzhi.data.model.FlowerInfoModel
import xykj.lvzhi.data.model.FlowerModel

interface FlowerApi {

    @GET("flower/selectAllFlowersByFlower")
    suspend fun getAllFlowers(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): FlowerModel

    /**
     * Uses the same path as getAllFlowers, adding only the name query parameter.
     */
    @GET("flower/selectAllFlowersByFlower")
    suspend fun getFlowersByFlower(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("name") name: String,
    ): FlowerModel

    @GET("flower/selectFlowerInfoByFlowerId")
    suspend fun getFlowerInfoByFlowerId(
        @Query("flowerId") flowerId: String
    ): FlowerInfoModel

}
