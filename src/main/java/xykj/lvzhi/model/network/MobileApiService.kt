/*
 * Posts a mobile record to one insert-or-update endpoint, sent as the request body either as a
 * string map or as a Mobile object.
 */
package xykj.lvzhi.model.network

import retrofit2.http.Body
import retrofit2.http.POST

import xykj.lvzhi.model.entity.BaseResult
import xykj.lvzhi.model.entity.Mobile

interface MobileApiService {
    @POST("mobile/insertOrUpdateMobile")
    suspend fun submitMobile(@Body params: Map<String, String>?): BaseResult<String>

    @POST("mobile/insertOrUpdateMobile")
    suspend fun submitMobile(@Body mobile: Mobile?): BaseResult<String>
}
