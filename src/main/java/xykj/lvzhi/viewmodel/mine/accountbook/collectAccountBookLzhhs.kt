/*
 * Reads the ledger entries for the view model's current code from the DAO and emits that list once
 * to the given collector.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * 按编码收集台账列表
 */
internal suspend fun AccountBookLzhhDetailViewModel.collectAccountBookLzhhs(collector: FlowCollector<List<AccountBookLzhh>>) {
    // The cast throws if the code value is null or not a String.
    collector.emit(
        accountBookLzhhDao.selectAccountBookLzhhsByCode(
            accountBookLzhhCode.value as String
        )
    )
}
