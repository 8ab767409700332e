/*
 * Logs a failure of the detail cost flow, using a fixed text when the exception message is null.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtil

@Suppress("unused")
internal suspend fun AccountBookLzhhDetailViewModel.detailCostFlowError(
    collector: FlowCollector<Double?>,
    e: Throwable,
) {
    LzhhLogUtil.logMessage(
        e.message ?: "成本查询失败"
    )
}
