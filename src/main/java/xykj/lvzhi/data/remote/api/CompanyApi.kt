/*
 * Retrofit declarations for three paged company searches. Each is a form-encoded POST whose body
 * carries pageNum and pageSize, then the filter entries from the caller's map, decoded into
 * CompanyPageInfoResult.
 */
package xykj.lvzhi.data.remote.api

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.remote.entity.company.CompanyPageInfoResult

interface CompanyApi {
    /**
     * Fields go into the body in parameter order: pageNum 2, pageSize 20 and a map {k=v} give
     * pageNum=2&pageSize=20&k=v. A map key named pageNum is sent as a second field.
     */
    @FormUrlEncoded
    @POST("selectAllCompaniesByCompanyWithPage")
    suspend fun selectAllCompaniesByCompanyWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap companyMap: Map<String, String>
    ): CompanyPageInfoResult

    @FormUrlEncoded
    @POST("selectAllCompaniesByCompanyInfoWithPage")
    suspend fun selectAllCompaniesByCompanyInfoWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap companyInfoMap: Map<String, String>
    ): CompanyPageInfoResult

    /**
     * As suspend calls, these throw HttpException on a non-2xx reply and IOException on a network
     * failure.
     */
    @FormUrlEncoded
    @POST("selectAllCompaniesByCompanyCategoryWithPage")
    suspend fun selectAllCompaniesByCompanyCategoryWithPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @FieldMap companyCategoryMap: Map<String, String>
    ): CompanyPageInfoResult
}
