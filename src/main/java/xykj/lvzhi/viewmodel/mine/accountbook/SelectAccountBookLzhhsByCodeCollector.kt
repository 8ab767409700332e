/*
 * Appends each emitted list of by-code results to the view model's list.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * 按编码查询绿植花卉详情：将结果加入列表
 *
 */
class SelectAccountBookLzhhsByCodeCollector(private val viewModel: AccountBookLzhhDetailViewModel) :
    FlowCollector<List<AccountBookLzhh>> {
    override suspend fun emit(value: List<AccountBookLzhh>) {
        // Two emissions of 2 and 3 items leave 5 in the list.
        viewModel._accountBookLzhhsByCode.addAll(value)
    }
}
