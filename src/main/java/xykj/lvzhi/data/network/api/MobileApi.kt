/*
 * Retrofit endpoint that posts a Mobile as the request body and returns the server's StringModel
 * reply.
 */
package xykj.lvzhi.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import xykj.lvzhi.data.model.Mobile
import xykj.lvzhi.data.model.StringModel

interface MobileApi {

    @POST("mobile/insertOrUpdateMobile")
    suspend fun submitMobileInfo(
        @Body mobile: Mobile
    ): StringModel

}
