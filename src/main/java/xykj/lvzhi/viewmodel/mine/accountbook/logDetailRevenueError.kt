/*
 * Logs the throwable's message, or a fixed revenue-failure text when the message is null.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

/**
 * 记录营收查询错误信息
 */
internal fun AccountBookLzhhDetailViewModel.logDetailRevenueError(e: Throwable) {
    LzhhLogUtil.logMessage(e.message ?: "营收查询失败")
}
