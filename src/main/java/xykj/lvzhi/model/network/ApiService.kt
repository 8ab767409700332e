/*
 * Declares the flower lookup and search endpoints as suspend functions that Retrofit turns into
 * GET requests. Each returns a BaseResult wrapper, and list searches nest a PageResult inside it.
 */
package xykj.lvzhi.model.network

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import xykj.lvzhi.model.entity.BaseResult
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.model.entity.FlowerInfo
import xykj.lvzhi.model.entity.PageResult
import xykj.lvzhi.model.entity.UserFlower

interface ApiService {

    @GET("flower/selectFlowerInfoByFlowerId")
    suspend fun getFlowerInfoByFlowerId(@Query("flowerId") flowerId: String?): BaseResult<FlowerInfo>

    /**
     * Retrofit leaves a query parameter out when its argument is null, so page, limit or name may
     * be skipped.
     */
    @GET("flower/selectAllFlowersByFlower")
    suspend fun getFlowersByFlower(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("name") name: String?
    ): BaseResult<PageResult<List<Flower>>>

    /**
     * Every entry in params is appended as an extra query parameter alongside page and limit.
     */
    @GET("flower/selectAllFlowersByFlowerCategory")
    suspend fun getFlowersByFlowerCategory (
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @QueryMap params: Map<String,Int>
    ): BaseResult<PageResult<List<Flower>>>

    @GET("userFlower/selectAllUserFlowersByUserFlower")
    suspend fun getUserFlowersByUserFlower(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("name") name: String?,
        @QueryMap params: Map<String, Int>
    ): BaseResult<PageResult<List<UserFlower>>>
}
