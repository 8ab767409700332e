/*
 * Retrofit declaration for a form-encoded POST that sends each map entry as a field and decodes a
 * CompanyInfoResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.company.CompanyInfoResult

interface CompanyInfoApi {
    @FormUrlEncoded
    @POST("selectCompanyInfoById")
    suspend fun selectCompanyInfoById(@FieldMap companyInfoMap: Map<String, String>): CompanyInfoResult
}
