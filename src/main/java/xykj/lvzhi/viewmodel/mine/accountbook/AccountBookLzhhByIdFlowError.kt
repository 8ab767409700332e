/*
 * Handles a failure of the by-id load flow by logging it and leaving the collector unused.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun AccountBookLzhhDetailViewModel.accountBookLzhhByIdFlowError(
    collector: FlowCollector<AccountBookLzhh>,
    e: Throwable,
) {
    // When e.message is null, the word null is appended after the prefix.
    LzhhLogUtil.logMessage("getAccountBookLzhhsById->" + e.message)
}
