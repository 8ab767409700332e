/*
 * Emits one value: the cost total for GOUJIN-type records under the current accountBookLzhhCode.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.AccountBookLzhhType

internal suspend fun AccountBookLzhhDetailViewModel.loadDetailCostFlow(collector: FlowCollector<Double?>) {
    // The DAO result is passed on unchanged, so a null total reaches the collector as null.
    collector.emit(
        accountBookLzhhDao.getAccountBookLzhhDetailCost(
            AccountBookLzhhType.GOUJIN.flagName,
            accountBookLzhhCode.value as String
        )
    )
}
