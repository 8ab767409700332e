/*
 * Puts each AccountBookLzhh it receives from a flow into the view model's _accountBookLzhhById
 * state, replacing the earlier value.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

internal class AccountBookLzhhByIdCollector(
    private val viewModel: AccountBookLzhhDetailViewModel,
) : FlowCollector<AccountBookLzhh> {
    override suspend fun emit(value: AccountBookLzhh) {
        viewModel._accountBookLzhhById.value = value
    }
}
