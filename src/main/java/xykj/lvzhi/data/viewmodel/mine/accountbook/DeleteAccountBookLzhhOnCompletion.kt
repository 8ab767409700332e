/*
 * Reloads the account book values through the view model when the delete flow ends. The cause is
 * ignored, so this runs after success, failure or cancellation alike.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

class DeleteAccountBookLzhhOnCompletion(private val model: AccountBookLzhhDetailViewModel) :
    suspend (FlowCollector<Any>, Throwable?) -> Unit {
    // 完成后，重新查询账簿数据
    override suspend operator fun invoke(collector: FlowCollector<Any>, cause: Throwable?) {
        model.selectAccountBookLzhhValues()
    }
}
