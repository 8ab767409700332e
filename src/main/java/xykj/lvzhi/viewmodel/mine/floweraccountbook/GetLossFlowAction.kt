/*
 * Queries the DAO for the loss total of SUNHAO-flagged records and passes that single Double?
 * result to the caller's collector, with one emit per call.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

/**
 * 文件功能说明：
 * 提供 损耗 的数据流（查询结果发送给 FlowCollector）
 */
internal class GetLossFlowAction(private val viewModel:FlowerAccountBookViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Double?>) {

        val flow = viewModel.localCompanyFlowerDao.getLocalCompanyFlowerLoss(
            LocalCompanyFlowerType.SUNHAO.flagName
        )

        collector.emit(flow )

    }
}
