/*
 * Retrofit declaration for a form-encoded POST to device/insertOrUpdateDevice, sending each map
 * entry as a field and decoding a DeviceResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.device.DeviceResult

interface DeviceApi {
    @FormUrlEncoded
    @POST("device/insertOrUpdateDevice")
    suspend fun insertOrUpdateDevice(@FieldMap deviceMap: Map<String, String>): DeviceResult
}
