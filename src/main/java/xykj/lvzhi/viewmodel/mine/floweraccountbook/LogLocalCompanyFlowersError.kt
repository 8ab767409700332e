/*
 * Logs the throwable's message, using a fixed text when it has none.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.util.LzhhLogUtils

internal fun logLocalCompanyFlowersError(
    e: Throwable
) {
    LzhhLogUtils.logMessage(e.message ?: "企业绿植花卉详情查询失败")
}
