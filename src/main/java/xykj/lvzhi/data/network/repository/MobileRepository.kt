/*
 * Submits a Mobile through MobileApi as a one-shot cold Flow; the POST runs on Dispatchers.IO, and
 * only when the flow is collected.
 */
package xykj.lvzhi.data.network.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import xykj.lvzhi.data.model.Mobile
import xykj.lvzhi.data.model.StringModel
import xykj.lvzhi.data.network.api.MobileApi
import xykj.lvzhi.data.network.retrofit.RetrofitClient

class MobileRepository {

    companion object {

        fun submitMobileInfo(
            mobile: Mobile
        ):Flow<StringModel>{
            // Collecting this flow twice posts the same Mobile twice; failures propagate to the
            // collector.
            return flow {
                val api = RetrofitClient.provider(MobileApi::class.java)
                emit(api.submitMobileInfo(mobile))
            }.flowOn(Dispatchers.IO)
        }

    }

}
