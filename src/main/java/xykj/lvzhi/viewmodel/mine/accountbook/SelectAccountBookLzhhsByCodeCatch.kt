/*
 * Logs a failed by-code query and emits nothing to the given collector.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

/**
 * 按编码查询绿植花卉详情：记录异常信息
 *
 */
class SelectAccountBookLzhhsByCodeCatch {
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>, e: Throwable) {
        // A null exception message falls back to the fixed text.
        LzhhLogUtil.logMessage(e.message ?: "企业绿植花卉详情查询失败")
    }
}
