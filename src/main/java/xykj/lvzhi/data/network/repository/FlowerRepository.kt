/*
 * Exposes each FlowerApi call as a cold Flow that emits one response. Nothing is requested until
 * the flow is collected, and every collection repeats the request. flowOn(Dispatchers.IO) runs the
 * provider lookup and the network call on the IO dispatcher, while the collector keeps its own
 * context.
 */
package xykj.lvzhi.data.network.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import xykj.lvzhi.data.model.FlowerInfoModel
import xykj.lvzhi.data.model.FlowerModel
import xykj.lvzhi.data.network.api.FlowerApi
import xykj.lvzhi.data.network.retrofit.RetrofitClient

class FlowerRepository {

    companion object {

        /**
         * 根据条件查询花卉信息
         */
        fun getFlowersByFlower(
            page: Int,
            limit: Int,
            name: String,
        ): Flow<FlowerModel> {
            // Network or HTTP failures are not caught here, so they surface in the collector.
            return flow {
                val api = RetrofitClient.provider(FlowerApi::class.java)
                emit(api.getFlowersByFlower(page, limit, name))
            }.flowOn(Dispatchers.IO)
        }

        /**
         * 查询所有花卉
         */
        fun getAllFlowers(
            page: Int,
            limit: Int,
        ): Flow<FlowerModel> {
            // Uses the same endpoint as getFlowersByFlower but sends no name parameter.
            return flow {
                val api = RetrofitClient.provider(FlowerApi::class.java)
                emit(api.getAllFlowers(page, limit))
            }.flowOn(Dispatchers.IO)
        }

        /**
         * 根据flowerId  查询花卉详情
         */
        fun getFlowerInfoByFlowerId(
            flowerId: String,
        ): Flow<FlowerInfoModel> {
            return flow {
                val api = RetrofitClient.provider(FlowerApi::class.java)
                emit(api.getFlowerInfoByFlowerId(flowerId))
            }.flowOn(Dispatchers.IO)
        }

    }

}
