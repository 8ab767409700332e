/*
 * Retrofit endpoint fetching one page of user flowers by page and limit query parameters,
 * returning UserFlowerModel.
 */
package xykj.lvzhi.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import xykj.lvzhi.data.model.UserFlowerModel

interface UserFlowerApi {
    
    @GET("userFlower/selectAllUserFlowersByUserFlower")
    suspend fun getAllUserFlowers(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): UserFlowerModel
    
}
