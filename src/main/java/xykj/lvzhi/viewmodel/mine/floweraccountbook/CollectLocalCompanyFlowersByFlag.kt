/*
 * Reads the local company flowers stored under the given flag through the DAO and hands that list
 * to the supplied collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal suspend fun FlowerAccountBookViewModel.collectLocalCompanyFlowersByFlag(
    flag: String,
    collector: FlowCollector<List<LocalCompanyFlower>>
) {
    val localCompanyFlowers = localCompanyFlowerDao.getAllLocalCompanyFlowersByFlog(flag)
    // Each call emits exactly one list, so the collector sees a single value.
    collector.emit(localCompanyFlowers)
}
