/*
 * Logs each value the values query produces, once per emission; a null value appears as the text
 * null.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

@Suppress("LocalVariableName")
internal class LogSelectValuesItem {

    //每个查询结果记录日志
    suspend operator fun invoke(value: Double?) {
        LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->\u6b63\u5728\u5904\u7406\uff1a" + value)
    }
}
