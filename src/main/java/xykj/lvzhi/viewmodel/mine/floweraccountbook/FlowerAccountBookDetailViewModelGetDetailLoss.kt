/*
 * Emits into the collector the DAO loss total for the SUNHAO flag and current flower code; a null
 * result is emitted as is.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

suspend fun FlowerAccountBookDetailViewModel.emitDetailLoss(collector: FlowCollector<Double?>) {
    collector.emit(
        localCompanyFlowerDao.getLocalCompanyFlowerDetailLoss(
            LocalCompanyFlowerType.SUNHAO.getFlagName(),
            localCompanyFlowerCode.value
        )
    )
}
