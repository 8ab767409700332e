/*
 * Logs a revenue query failure during profit work, with fallback text when there is no message.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

internal class GetProfitErrorLogger {

    fun log(e: Throwable) {

        LzhhLogUtils.logMessage(e.message ?: "总营收查询失败")

    }
}
