/*
 * Reads the stored detail revenue for the current flower code, filtered by the CHUSHOU type flag,
 * and emits it to the given collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

suspend fun FlowerAccountBookDetailViewModel.emitDetailRevenue(collector: FlowCollector<Double?>) {
    val revenue = localCompanyFlowerDao.getLocalCompanyFlowerDetailRevenue(
        LocalCompanyFlowerType.CHUSHOU.flagName,
        localCompanyFlowerCode.value
    )

    collector.emit(revenue)
}
