/*
 * Logs the error message, or a fixed fallback text when it is null.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

fun logDetailProfitError(e: Throwable) {
    LzhhLogUtils.logMessage(e.message ?: "营收查询失败")
}
