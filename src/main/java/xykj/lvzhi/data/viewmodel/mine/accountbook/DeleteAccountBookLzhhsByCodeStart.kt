/*
 * Logs that the delete-by-code operation has started, and uses a FlowCollector<Any?> as its
 * receiver.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun FlowCollector<Any?>.deleteAccountBookLzhhsByCodeStart() {
    LzhhLogUtil.logMessage("AccountBookLzhhViewModel:deleteAccountBookLzhhsByCode:开始执行")
}
