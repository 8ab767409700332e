/*
 * Loads the record whose id is held in accountBookLzhhId and emits it to the given collector as
 * one value.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

internal suspend fun AccountBookLzhhDetailViewModel.loadAccountBookLzhhByIdFlow(collector: FlowCollector<AccountBookLzhh>) {
    // The cast throws if accountBookLzhhId holds null or a non-String.
    val lzhh = accountBookLzhhDao.selectAccountBookLzhhsById(
        accountBookLzhhId.value as String
    )
    collector.emit(lzhh)
}
