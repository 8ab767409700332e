/*
 * Declares three paged Retrofit POST calls for companies that differ only in endpoint and filter
 * map. Each sends pageNum and pageSize as form fields together with the map entries, and parses
 * the reply as CompanyPageInfoResult.
 */
package xykj.lvzhi.data.remote.api.company

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import xykj.lvzhi.data.entity.company.CompanyPageInfoResult

interface CompanyApi {
    /**
     * Retrofit throws IllegalArgumentException if a filter map is null or holds a null value, so
     * callers must drop such entries. A non-2xx reply makes the suspend call throw HttpException.
     */
    @FormUrlEncoded
    @POST("selectAllCompaniesByCompanyWithPage")
    suspend fun selectAllCompaniesByCompanyWithPage(@Field("pageNum") pageNum:Int,
                                                    @Field("pageSize") pageSize:Int,
                                                    @FieldMap companyMap: Map<String, String?>?
    ): CompanyPageInfoResult

    @FormUrlEncoded
    @POST("selectAllCompaniesByCompanyInfoWithPage")
    suspend fun selectAllCompaniesByCompanyInfoWithPage(@Field("pageNum") pageNum:Int,
                                                        @Field("pageSize") pageSize:Int,
                                                        @FieldMap companyInfoMap: Map<String, String?>?
    ): CompanyPageInfoResult


    @FormUrlEncoded
    @POST("selectAllCompaniesByCompanyCategoryWithPage")
    suspend fun selectAllCompaniesByCompanyCategoryWithPage(@Field("pageNum") pageNum:Int,
                                                            @Field("pageSize") pageSize:Int,
                                                            @FieldMap companyCategoryMap: Map<String, String?>?
    ): CompanyPageInfoResult



}
