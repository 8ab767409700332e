/*
 * Asks the DAO for the cost amount of records under the GOUJIN flag name and emits it unchanged,
 * null included, to the collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

internal suspend fun FlowerAccountBookViewModel.collectProfitCost(
    collector: FlowCollector<Double?>
) {
    collector.emit(
        localCompanyFlowerDao.getLocalCompanyFlowerCost(
            LocalCompanyFlowerType.GOUJIN.flagName
        )
    )
}
