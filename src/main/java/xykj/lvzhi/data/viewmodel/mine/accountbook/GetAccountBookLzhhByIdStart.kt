/*
 * Sets the by-id state to a default-constructed AccountBookLzhh and emits nothing. Any earlier
 * entry is cleared until a later emission overwrites the state.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

/**
 * 开始时
 */
class GetAccountBookLzhhByIdStart(private val model: AccountBookLzhhDetailViewModel) :
    suspend (FlowCollector<AccountBookLzhh?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AccountBookLzhh?>) {
        model._accountBookLzhhById.value = AccountBookLzhh()  // 初始状态
    }
}
