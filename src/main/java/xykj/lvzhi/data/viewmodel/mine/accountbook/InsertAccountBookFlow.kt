/*
 * Adds one account book to the in-memory GOUJIN list, emits add's Boolean result, writes the entry
 * through the DAO, then emits Unit.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

// 提取插入账目数据的逻辑
class InsertAccountBookFlow(
    private val viewModel: AccountBookLzhhViewModel,
    private val accountBookLzhh: AccountBookLzhh
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val bb= viewModel._gouJinAccountBookLzhhList.add(accountBookLzhh)
        collector.emit(bb)
        // If this insert throws, the entry already added to the in-memory list stays there.
        viewModel.accountBookLzhhDao.insertAccountBookLzhh(accountBookLzhh)
        collector.emit(Unit)
    }
}
