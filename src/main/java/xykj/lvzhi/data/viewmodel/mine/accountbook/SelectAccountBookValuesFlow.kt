package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.enums.AccountBookLzhhType

// Emits revenue, cost and loss in this order; the indexed collector relies on it.
internal suspend fun AccountBookLzhhViewModel.selectAccountBookValuesFlow(collector: FlowCollector<Double?>) {
    // Each amount is queried by its type's flag name; a null sum passes through as null.
    collector.emit(accountBookLzhhDao.getAccountBookLzhhRevenue(AccountBookLzhhType.CHUSHOU.flagName))
    collector.emit(accountBookLzhhDao.getAccountBookLzhhCost(AccountBookLzhhType.GOUJIN.flagName))
    collector.emit(accountBookLzhhDao.getAccountBookLzhhLoss(AccountBookLzhhType.SUNHAO.flagName))
}
