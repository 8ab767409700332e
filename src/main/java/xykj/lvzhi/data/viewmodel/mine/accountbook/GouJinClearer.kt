/*
 * Empties the view model's GOUJIN account book list without emitting anything, so a following load
 * starts from an empty list.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

// 提取清空 GOUJIN 类型账簿数据的逻辑
class GouJinClearer(private val viewModel: AccountBookLzhhViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>) {
        viewModel._gouJinAccountBookLzhhList.clear()
    }
}
