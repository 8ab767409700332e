/*
 * Emits three DAO totals for the model's current code, each filtered by its type flag: revenue,
 * then cost, then loss. IndexedAccountBookLzhhValueCollector tells them apart by this order alone,
 * so reordering the emits would store values in the wrong fields.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

@Suppress("RemoveExplicitTypeArguments", "LocalVariableName")
internal suspend fun FlowCollector<Double?>.selectAccountBookLzhhValues(model: AccountBookLzhhDetailViewModel) {
    //出售，进账
    emit(model.accountBookLzhhDao.getAccountBookLzhhDetailRevenue(AccountBookLzhhType.CHUSHOU.flagName, model.accountBookLzhhCode.value))
    //购进，支出
    emit(model.accountBookLzhhDao.getAccountBookLzhhDetailCost(AccountBookLzhhType.GOUJIN.flagName, model.accountBookLzhhCode.value))
    //损耗
    emit(model.accountBookLzhhDao.getAccountBookLzhhDetailLoss(AccountBookLzhhType.SUNHAO.flagName, model.accountBookLzhhCode.value))
}
