/*
 * Retrofit endpoint fetching one page of companies as a suspend call that returns CompanyModel.
 */
package xykj.lvzhi.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import xykj.lvzhi.data.model.CompanyModel

interface CompanyApi {

    @GET("company/selectAllCompaniesByCompany")
    suspend fun getAllCompanies(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): CompanyModel

}
