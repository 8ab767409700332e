/*
 * Logs the message when the query-by-id flow fails. No fallback value is emitted, so the collector
 * receives nothing from the failed query.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

//  捕获异常
class GetAccountBookLzhhByIdCatch : suspend (FlowCollector<AccountBookLzhh?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AccountBookLzhh?>, e: Throwable) {
        LzhhLogUtil.logMessage("通过ID查询绿植花卡账簿详情失败：" + e.message)
    }
}
