/*
 * Turns a paged request for all user flowers into a cold Flow that emits one model per collection.
 */
package xykj.lvzhi.data.network.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import xykj.lvzhi.data.model.UserFlowerModel
import xykj.lvzhi.data.network.api.UserFlowerApi
import xykj.lvzhi.data.network.retrofit.RetrofitClient

class UserFlowerRepository {
    companion object{
        /**
         * Each collection repeats the call, and flowOn runs the lookup and the request on the IO
         * dispatcher.
         */
        fun getAllUserFlowers(page: Int, limit: Int): Flow<UserFlowerModel> = flow {
            val api = RetrofitClient.provider(UserFlowerApi::class.java)
            val model = api.getAllUserFlowers(page, limit)
            emit(model)
        }.flowOn(Dispatchers.IO)
    }

}
