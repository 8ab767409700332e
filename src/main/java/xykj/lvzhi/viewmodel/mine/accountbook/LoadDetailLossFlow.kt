/*
 * Emits one value: the loss total for SUNHAO-type records under the current accountBookLzhhCode.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.AccountBookLzhhType

internal suspend fun AccountBookLzhhDetailViewModel.loadDetailLossFlow(collector: FlowCollector<Double?>) {
    // The cast on accountBookLzhhCode throws if it is null, and the error goes to the flow's
    // handler.
    collector.emit(
        accountBookLzhhDao.getAccountBookLzhhDetailLoss(
            AccountBookLzhhType.SUNHAO.flagName,
            accountBookLzhhCode.value as String
        )
    )
}
