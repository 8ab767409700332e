/*
 * Logs the message of an upstream failure in the delete flow. It emits nothing, so collection then
 * ends normally.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.util.LzhhLogUtil

class DeleteAccountBookLzhhCatch : suspend (FlowCollector<Any>, Throwable) -> Unit {
    // 捕获异常
    override suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->deleteAccountBookLzhh->执行失败：" + e.message)
    }
}
