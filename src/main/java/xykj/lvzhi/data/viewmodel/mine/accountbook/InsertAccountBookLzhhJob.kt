/*
 * Inserts an account book entry only when its id, code and name are all non-blank, running the
 * flow from accountBookFlow between the view model's start and completion hooks. Failures are
 * logged, not rethrown.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun AccountBookLzhhViewModel.insertAccountBookLzhhJob(
    accountBookLzhh: AccountBookLzhh
) {
    try {
        if (accountBookLzhh.id.isNotBlank()
            && accountBookLzhh.code.isNotBlank()
            && accountBookLzhh.name.isNotBlank()
        ) {
            // Collecting with an empty block is what runs the flow; the values it emits are
            // discarded.
            accountBookFlow(accountBookLzhh)
                .onStart { insertAccountBookLzhhStart() }
                .onCompletion { insertAccountBookLzhhCompletion() }
                .catch {
                    LzhhLogUtil.logMessage(
                        "AccountBookLzhhViewModel:insertAccountBookLzhh:执行失败：${it.message}"
                    )
                }.collectIndexed { _, _ -> }
        } else LzhhLogUtil.logMessage("绿植花卉账簿添加失败，数据不能为空")
    } catch (e: Exception) {
        // Catches exceptions from outside the catch operator, such as those thrown by the hooks or
        // the collector.
        LzhhLogUtil.logMessage("绿植花卉账簿添加失败，未知错误：${e.message}")
    }
}
