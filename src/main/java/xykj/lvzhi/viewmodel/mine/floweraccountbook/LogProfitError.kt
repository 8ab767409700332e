/*
 * Logs the throwable's message, or a fixed fallback text when the message is null.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

internal fun FlowerAccountBookViewModel.logProfitError(e: Throwable) {
    LzhhLogUtils.logMessage(e.message ?: "总成本查询失败")
}
