/*
 * Logs a failed cost query, using fixed fallback text when the exception has no message.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

suspend fun logDetailProfitCostError(e: Throwable) {
    LzhhLogUtils.logMessage(e.message ?: "成本查询失败")
}
