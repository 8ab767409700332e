/*
 * Posts parentCode as a form field to a path relative to the Retrofit base URL and parses the
 * reply as RegionalismCodeResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.entity.common.RegionalismCodeResult

interface RegionalismCodeApi {
    //获取区域码
    @FormUrlEncoded
    @POST("selectAllRegionalismCodeSByParentCode")
    suspend fun selectAllRegionalismCodeSByParentCode(@Field("parentCode") parentCode:String):RegionalismCodeResult
}
