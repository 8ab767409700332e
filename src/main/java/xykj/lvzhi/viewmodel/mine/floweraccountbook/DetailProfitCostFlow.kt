/*
 * Reads the stored detail cost for the view model's current flower code and passes it to the given
 * collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.enums.LocalCompanyFlowerType

suspend fun FlowerAccountBookDetailViewModel.emitDetailProfitCost(collector: FlowCollector<Double?>) {
    // The query is filtered by the GOUJIN type flag name and the code's current value at call
    // time.
    val cost = localCompanyFlowerDao.getLocalCompanyFlowerDetailCost(
        LocalCompanyFlowerType.GOUJIN.flagName,
        localCompanyFlowerCode.value
    )
    collector.emit(cost)
}
