/*
 * Queries the cost figure for GOUJIN-type entries under the current code and emits the result,
 * which may be null, once.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.AccountBookLzhhType

/**
 * 收集成本
 */
internal suspend fun AccountBookLzhhDetailViewModel.collectProfitCost(collector: FlowCollector<Double?>) {
    // The code value must be a non-null String, or the cast throws.
    collector.emit(
        accountBookLzhhDao.getAccountBookLzhhDetailCost(
            AccountBookLzhhType.GOUJIN.flagName,
            accountBookLzhhCode.value as String
        )
    )
}
