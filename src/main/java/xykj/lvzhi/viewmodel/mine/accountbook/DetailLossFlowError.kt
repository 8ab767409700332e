/*
 * Logs a failure of the detail loss flow, using a fixed text when the message is null.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun AccountBookLzhhDetailViewModel.detailLossFlowError(
    collector: FlowCollector<Double?>,
    e: Throwable,
) {
    LzhhLogUtil.logMessage(
        e.message ?: "损失查询失败"
    )
}
