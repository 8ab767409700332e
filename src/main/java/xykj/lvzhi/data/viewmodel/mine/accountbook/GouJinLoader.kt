/*
 * Queries the DAO for account books whose flag matches GOUJIN's flagName and emits the whole
 * result as one list, the shape GouJinAddAllCollector appends.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType

// 提取加载 GOUJIN 类型账簿数据的逻辑
class GouJinLoader(private val viewModel: AccountBookLzhhViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<AccountBookLzhh>>) {
        val allNhs = viewModel.accountBookLzhhDao.getAllAccountBookLzhhsByFlog(AccountBookLzhhType.GOUJIN.flagName)
        collector.emit(allNhs)
    }
}
