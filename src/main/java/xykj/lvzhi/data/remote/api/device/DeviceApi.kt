/*
 * Posts the device map as form fields to a single endpoint whose path names an insert-or-update,
 * and returns DeviceResult.
 */
package xykj.lvzhi.data.remote.api.device

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.entity.device.DeviceResult

interface DeviceApi {

    @FormUrlEncoded
    @POST("device/insertOrUpdateDevice")
    suspend fun insertOrUpdateDevice(@FieldMap deviceMap: Map<String, String?>?): DeviceResult
}
