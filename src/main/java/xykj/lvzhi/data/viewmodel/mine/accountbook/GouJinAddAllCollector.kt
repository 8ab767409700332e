/*
 * Appends each emitted list to the view model's GOUJIN list rather than replacing it, so earlier
 * entries stay unless GouJinClearer runs first.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

// 提取收集并添加数据的逻辑
class GouJinAddAllCollector<T>(private val viewModel: AccountBookLzhhViewModel) :
    FlowCollector<List<AccountBookLzhh>> {
    override suspend fun emit(value: List<AccountBookLzhh>) {
        viewModel._gouJinAccountBookLzhhList.addAll(value)
    }
}
