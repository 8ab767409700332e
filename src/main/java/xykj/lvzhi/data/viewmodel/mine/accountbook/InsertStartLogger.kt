/*
 * Logs the start of an insert and emits nothing to the collector.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtil

// 提取插入开始的日志记录逻辑
class InsertStartLogger {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        LzhhLogUtil.logMessage("AccountBookLzhhViewModel:insertAccountBookLzhh:开始执行")
    }
}
