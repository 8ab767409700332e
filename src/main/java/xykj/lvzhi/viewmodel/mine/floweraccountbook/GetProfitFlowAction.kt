/*
 * Queries the DAO for the revenue of CHUSHOU-flagged records and emits that single Double? to the
 * caller's collector once per call, as the revenue input to profit.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

/**
 * 为 利润 计算提供总营收的数据流（查询结果发送给 FlowCollector）
 */
internal class GetProfitFlowAction(private val viewModel:FlowerAccountBookViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Double?>) {

        val flow = viewModel.localCompanyFlowerDao.getLocalCompanyFlowerRevenue(
            LocalCompanyFlowerType.CHUSHOU.flagName
        )

        collector.emit(flow )

    }
}
