/*
 * Serves as the flow collector that feeds each emitted record list into the detail view model.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

@Suppress("LocalVariableName")
internal class AddAccountBookLzhhsByCode(private val model: AccountBookLzhhDetailViewModel) : FlowCollector<List<AccountBookLzhh>> {

    //将查询结果加入列表
    override suspend fun emit(value: List<AccountBookLzhh>) {
        // Appends instead of replacing, so entries build up across emissions until
        // ClearAccountBookLzhhsByCode empties the list.
        model._accountBookLzhhsByCode.addAll(value)
    }
}
