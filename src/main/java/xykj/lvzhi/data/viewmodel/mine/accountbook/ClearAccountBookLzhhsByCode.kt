/*
 * Empties the view model's by-code record list before a query starts, and takes a collector so it
 * has the shape of a start callback.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

@Suppress("LocalVariableName")
internal class ClearAccountBookLzhhsByCode(private val model: AccountBookLzhhDetailViewModel) {

    //查询开始前清空按CODE查询的列表
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>) {
        // Clearing first keeps an earlier query's records from mixing with the newly appended
        // ones.
        model._accountBookLzhhsByCode.clear()
    }
}
