/*
 * Looks up an account book through the DAO using the view model's current id. The id is read each
 * time the flow runs, not when this object is built. The single result, possibly null, is emitted
 * to the collector.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

/**
 * 按ID查询账簿并发射结果
 */
class GetAccountBookLzhhByIdFlow(private val model: AccountBookLzhhDetailViewModel) :
    suspend (FlowCollector<AccountBookLzhh?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AccountBookLzhh?>) {
        val lzhh = model.accountBookLzhhDao.selectAccountBookLzhhsById(model.accountBookLzhhId.value)
        collector.emit(lzhh)
    }
}
