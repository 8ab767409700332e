/*
 * Stores each emitted query result, including null, in the view model's by-id state. Each result
 * replaces the value held before.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 *  将查询到的实体写入详情
 */
class GetAccountBookLzhhByIdCollector(private val model: AccountBookLzhhDetailViewModel) :
    FlowCollector<AccountBookLzhh?> {
    override suspend fun emit(value: AccountBookLzhh?) {
        model._accountBookLzhhById.value = value
    }
}
