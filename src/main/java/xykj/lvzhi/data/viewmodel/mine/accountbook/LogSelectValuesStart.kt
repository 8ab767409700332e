/*
 * Writes one log entry when the values query begins; it accepts the collector so it fits a start
 * callback and does nothing else.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.util.LzhhLogUtil

@Suppress("LocalVariableName")
internal class LogSelectValuesStart {

    //查询开始时记录日志
    suspend operator fun invoke(collector: FlowCollector<Double?>) {
        LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->\u5f00\u59cb\u6267\u884c")
    }
}
