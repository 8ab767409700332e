/*
 * Logs the error message when the values query fails; it takes the collector and throwable as a
 * catch handler would but emits nothing.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.util.LzhhLogUtil

@Suppress("LocalVariableName")
internal class LogSelectValuesFailure {

    //查询失败时记录日志
    suspend operator fun invoke(collector: FlowCollector<Double?>, throwable: Throwable) {
        LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->\u67e5\u8be2\u5931\u8d25\uff1a" + throwable.message)
    }
}
