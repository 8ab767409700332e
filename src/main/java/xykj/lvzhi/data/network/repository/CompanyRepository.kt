/*
 * Wraps CompanyApi in a cold Flow that emits a single CompanyModel; the request runs only when the
 * flow is collected, and it runs on Dispatchers.IO.
 */
package xykj.lvzhi.data.network.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import xykj.lvzhi.data.model.CompanyModel
import xykj.lvzhi.data.network.api.CompanyApi
import xykj.lvzhi.data.network.retrofit.RetrofitClient

class CompanyRepository {

    companion object {

        /**
         * 获取所有公司信息
         */
        fun getAllCompanies(
            page: Int,
            limit: Int,
        ): Flow<CompanyModel> {
            // Each collection gets the API again and repeats the request; errors are not caught
            // here and reach the collector.
            return flow {
                val api = RetrofitClient.provider(CompanyApi::class.java)
                emit(api.getAllCompanies(page, limit))
            }.flowOn(Dispatchers.IO)
        }

    }

}
