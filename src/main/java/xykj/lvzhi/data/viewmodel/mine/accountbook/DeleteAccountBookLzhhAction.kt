/*
 * Deletes one account book entry by running a cold flow inside the given coroutine. A blank id
 * stops the work before any flow is built. Otherwise the delete step is wrapped with start,
 * completion and catch handlers and then collected. Any failure ends in a log message and is not
 * rethrown.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

class DeleteAccountBookLzhhAction(
    private val lzhh: AccountBookLzhh,
    private val model: AccountBookLzhhDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    // 执行 Flow
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (lzhh.id.isBlank()) {
                LzhhLogUtil.logMessage("绿植花卡详情删除失败，ID不能为空")
                return
            }
            // The catch is placed after onCompletion, so it also handles exceptions thrown while
            // the view model reloads.
            val flow = flow(DeleteAccountBookLzhhFlow(model, lzhh))
                .onStart(DeleteAccountBookLzhhOnStart())
                .onCompletion(DeleteAccountBookLzhhOnCompletion(model))
                .catch(DeleteAccountBookLzhhCatch())
            // An exception thrown by this collector does not reach the catch handler; the outer
            // try handles it.
            flow.collect(DeleteAccountBookLzhhIndexCollector())
        } catch (e: Exception) {
            LzhhLogUtil.logMessage("绿植花卡详情删除失败，未知错误:" + e.message)
        }
    }
}
