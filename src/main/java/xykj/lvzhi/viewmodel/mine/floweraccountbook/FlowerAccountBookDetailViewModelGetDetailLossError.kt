/*
 * Logs a loss query error, with fixed text if message is null.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

fun logDetailLossError(e: Throwable) {
    LzhhLogUtils.logMessage(e.message ?: "损失查询失败")
}
