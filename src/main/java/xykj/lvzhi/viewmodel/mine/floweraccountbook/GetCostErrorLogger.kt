/*
 * Logs a cost query failure, with fallback text when the throwable has no message.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

/**
 * 文件功能说明：
 * 为总成本收集提供错误日志
 */
internal class GetCostErrorLogger {

    fun log(e: Throwable) {
        LzhhLogUtils.logMessage(e.message ?: "总成本查询失败")
    }
}
