/*
 * Emits, as one list, the DAO's entries for the code currently held in the view model's
 * accountBookLzhhCode.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

private suspend fun FlowCollector<List<AccountBookLzhh>>.emitAccountBookLzhhListByCode(
    viewModel: AccountBookLzhhDetailViewModel
) {
    // The code's value is read when this runs, so a later change only affects later emissions.
    emit(
        viewModel.accountBookLzhhDao.selectAccountBookLzhhsByCode(
            viewModel.accountBookLzhhCode.value
        )
    )
}
