/*
 * Logs the throwable's message and changes no state.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun selectAccountBookValuesError(e: Throwable) {
    LzhhLogUtil.logMessage("AccountBookLzhhViewModel->selectAccountBookValues->查询失败：${e.message}")
}
