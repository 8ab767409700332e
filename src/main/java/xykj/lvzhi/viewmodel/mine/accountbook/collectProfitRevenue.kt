/*
 * Runs the same CHUSHOU revenue query as collectDetailRevenue and emits the result, which may be
 * null, once.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.AccountBookLzhhType

/**
 * 收集营收
 */
internal suspend fun AccountBookLzhhDetailViewModel.collectProfitRevenue(collector: FlowCollector<Double?>) {
    // The code value must be a non-null String, or the cast throws.
    collector.emit(
        accountBookLzhhDao.getAccountBookLzhhDetailRevenue(
            AccountBookLzhhType.CHUSHOU.flagName,
            accountBookLzhhCode.value as String
        )
    )
}
