/*
 * Declares a paged company search, plus a factory that builds its own Retrofit instance backed by
 * Gson.
 */
package xykj.lvzhi.model.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import xykj.lvzhi.model.entity.BaseResult
import xykj.lvzhi.model.entity.Company
import xykj.lvzhi.model.entity.PageResult

interface CompanyService {
    /**
     * Both maps become query parameters, so text and numeric filters go out in one request.
     */
    @GET("company/selectAllCompaniesByCompany")
    suspend fun searchCompaniesByCompany(@Query("page") page: Int, @Query("limit") limit: Int, @QueryMap mapString: Map<String, String>, @QueryMap mapInt: Map<String, Int>): BaseResult<PageResult<List<Company>>>

    companion object {
        fun create(): CompanyService {
            // The base URL comes from the lvzhi.baseUrl system property, or a built-in default
            // when that is unset.
            val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("lvzhi.baseUrl", "http://api.example:1012/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            return retrofit.create(CompanyService::class.java)
        }
    }
}
