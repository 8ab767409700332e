/*
 * Swallows a failed by-code query: the throwable is dropped unlogged and the collector receives
 * nothing.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * 按编码查询绿植花卉详情：忽略异常
 *
 */
class SelectAccountBookLzhhsByCodeCatchIgnored {
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>, e: Throwable) {
    }
}
