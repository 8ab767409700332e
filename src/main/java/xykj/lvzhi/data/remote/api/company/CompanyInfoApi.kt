/*
 * Fetches one company's record, or its info record, by posting the params map as form fields.
 * Retrofit rejects a null map or a null map value before sending.
 */
package xykj.lvzhi.data.remote.api.company

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.entity.company.CompanyInfoResult
import xykj.lvzhi.data.entity.company.CompanyResult


interface CompanyInfoApi {
    @FormUrlEncoded
    @POST("selectCompanyById")
    suspend fun selectCompanyById(
        @FieldMap params: Map<String, String?>?
    ): CompanyResult
    @FormUrlEncoded
    @POST("selectCompanyInfoById")
    suspend fun selectCompanyInfoById(
        @FieldMap params: Map<String, String?>?
    ): CompanyInfoResult

}
