/*
 * Logs a failed GOUJIN load with the throwable's message and emits nothing, so the list keeps
 * whatever it held before the failure.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

// 提取加载 GOUJIN 类型账簿数据的错误处理逻辑
class GouJinErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>, e: Throwable) {
        LzhhLogUtil.logMessage("查询所有绿植花卉账簿失败：${e.message}")
    }
}
