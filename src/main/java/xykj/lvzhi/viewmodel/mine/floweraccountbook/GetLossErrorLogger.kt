/*
 * Logs a loss query failure, with fallback text when the throwable has no message.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

internal class GetLossErrorLogger {

    fun log(e: Throwable) {

        LzhhLogUtils.logMessage(e.message ?: "损失查询失败")

    }
}
