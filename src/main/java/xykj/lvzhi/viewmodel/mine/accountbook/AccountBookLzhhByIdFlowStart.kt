/*
 * Start hook for the by-id load flow that does nothing, so no value is emitted before loading
 * begins.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

@Suppress("unused")
internal suspend fun AccountBookLzhhDetailViewModel.accountBookLzhhByIdFlowStart(collector: FlowCollector<AccountBookLzhh>) {
}
