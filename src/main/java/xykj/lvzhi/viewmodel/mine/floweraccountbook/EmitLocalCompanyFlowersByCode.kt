/*
 * Reads the current code, queries the DAO once with it, and emits the returned list to the given
 * collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal suspend fun FlowerAccountBookDetailViewModel.emitLocalCompanyFlowersByCode(
    collector: FlowCollector<List<LocalCompanyFlower>>
) {
    // Read at call time, so a new code needs another call.
    val code = localCompanyFlowerCode.value
    val list = localCompanyFlowerDao.selectLocalCompanyFlowersByCode(code)
    collector.emit(list)
}
