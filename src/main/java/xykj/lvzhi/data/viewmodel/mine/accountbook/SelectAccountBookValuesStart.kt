/*
 * Writes one fixed log line and changes no state.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun selectAccountBookValuesStart() {
    LzhhLogUtil.logMessage("AccountBookLzhhViewModel->selectAccountBookValues->开始执行")
}
