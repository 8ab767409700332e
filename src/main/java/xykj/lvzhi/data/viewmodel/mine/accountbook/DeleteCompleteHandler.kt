/*
 * Handles the end of a delete flow: it ignores the cause, so success and failure alike reload
 * account book data through selectAccountBookValues, then log completion.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtil

// 提取删除操作完成后的处理逻辑
class DeleteCompleteHandler(private val viewModel: AccountBookLzhhViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable?) {
        viewModel.selectAccountBookValues() // 重新查询账簿数据
        // 执行完成
        LzhhLogUtil.logMessage("AccountBookLzhhViewModel:deleteAccountBookLzhhsByCode:执行完毕")
    }
}
