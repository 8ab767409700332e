/*
 * Emits into the collector the DAO revenue total for the CHUSHOU flag and current flower code; a
 * null result is emitted as is.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

suspend fun FlowerAccountBookDetailViewModel.emitDetailProfit(collector: FlowCollector<Double?>) {
    collector.emit(
        localCompanyFlowerDao.getLocalCompanyFlowerDetailRevenue(
            LocalCompanyFlowerType.CHUSHOU.getFlagName(),
            localCompanyFlowerCode.value
        )
    )
}
