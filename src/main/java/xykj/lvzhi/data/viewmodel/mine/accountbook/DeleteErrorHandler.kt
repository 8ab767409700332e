/*
 * Logs a failed delete with the throwable's message, which prints as "null" when absent, and emits
 * nothing to the collector.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtil

// 提取删除操作错误处理逻辑
class DeleteErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        // 执行失败
        LzhhLogUtil.logMessage("AccountBookLzhhViewModel:deleteAccountBookLzhhsByCode:执行失败：${e.message}")
    }
}
