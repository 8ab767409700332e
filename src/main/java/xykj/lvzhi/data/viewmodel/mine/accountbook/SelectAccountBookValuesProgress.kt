/*
 * Logs each value it receives, including null, and stores nothing.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun selectAccountBookValuesProgress(value: Double?) {
    LzhhLogUtil.logMessage("AccountBookLzhhViewModel->selectAccountBookValues->正在处理：$value")
}
