/*
 * Logs the throwable's message, or a fixed cost-failure text when the message is null.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

/**
 * 记录成本查询错误信息
 */
internal fun AccountBookLzhhDetailViewModel.logProfitCostError(e: Throwable) {
    LzhhLogUtil.logMessage(e.message ?: "成本查询失败")
}
