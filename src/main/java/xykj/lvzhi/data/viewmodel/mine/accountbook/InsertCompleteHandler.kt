/*
 * Logs completion, then reloads account book data; the cause is ignored, so the reload runs after
 * a failed insert too.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtil

// 提取插入完成的处理逻辑
class InsertCompleteHandler(private val viewModel: AccountBookLzhhViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable?) {
        LzhhLogUtil.logMessage("AccountBookLzhhViewModel:insertAccountBookLzhh:执行完毕")
        viewModel.selectAccountBookValues() // 完成后重新查询账簿数据
    }
}
