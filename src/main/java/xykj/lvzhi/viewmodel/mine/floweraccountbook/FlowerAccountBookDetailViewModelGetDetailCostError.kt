/*
 * Logs a cost query error, with fixed text if message is null.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

fun logDetailCostError(e: Throwable) {
    LzhhLogUtils.logMessage(e.message ?: "成本查询失败")
}
