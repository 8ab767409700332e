/*
 * Asks the DAO for the revenue amount of records under the CHUSHOU flag name and emits it
 * unchanged, null included, to the collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

internal suspend fun FlowerAccountBookViewModel.collectRevenue(
    collector: FlowCollector<Double?>
) {
    collector.emit(
        localCompanyFlowerDao.getLocalCompanyFlowerRevenue(
            LocalCompanyFlowerType.CHUSHOU.flagName
        )
    )
}
