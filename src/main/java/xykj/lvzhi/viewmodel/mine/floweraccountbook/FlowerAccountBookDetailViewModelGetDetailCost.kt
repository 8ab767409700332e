/*
 * Emits into the collector the DAO cost total for the GOUJIN flag and current flower code; a null
 * result is emitted as is.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

suspend fun FlowerAccountBookDetailViewModel.emitDetailCost(collector: FlowCollector<Double?>) {
    collector.emit(
        localCompanyFlowerDao.getLocalCompanyFlowerDetailCost(
            LocalCompanyFlowerType.GOUJIN.getFlagName(),
            localCompanyFlowerCode.value
        )
    )
}
