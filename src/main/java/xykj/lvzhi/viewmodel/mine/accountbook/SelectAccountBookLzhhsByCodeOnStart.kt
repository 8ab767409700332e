/*
 * Empties the view model's by-code list when a query starts.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * 按编码查询绿植花卉详情：开始时清空已有列表
 *
 */
class SelectAccountBookLzhhsByCodeOnStart(private val viewModel: AccountBookLzhhDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>) {
        // Without this, the collector's appends would stack a repeated query's results onto the
        // previous ones.
        viewModel._accountBookLzhhsByCode.clear()
    }
}
