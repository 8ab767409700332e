/*
 * Logs a failed by-code record query together with the throwable's message, using the
 * collector-and-error shape of a catch handler.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LocalVariableName")
internal class LogListByCodeFailure {

    //查询失败时记录日志
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>, throwable: Throwable) {
        // A null message is concatenated as the text null.
        LzhhLogUtil.logMessage("\u901a\u8fc7CODE\u67e5\u8be2\u7eff\u690d\u82b1\u5349\u8d26\u7c3f\u8be6\u60c5\u5931\u8d25\uff1a" + throwable.message)
    }
}
