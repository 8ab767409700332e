/*
 * Looks up the flower record matching the view model's current id value and emits the result,
 * possibly null, to the collector.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

suspend fun FlowerAccountBookDetailViewModel.emitLocalCompanyFlowerById(
    collector: FlowCollector<LocalCompanyFlower?>,
) {
    collector.emit(
        localCompanyFlowerDao.selectLocalCompanyFlowersById(localCompanyFlowerId.value)
    )
}
