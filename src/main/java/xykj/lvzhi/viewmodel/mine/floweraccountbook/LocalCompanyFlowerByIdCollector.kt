/*
 * Logs each emitted flower record and then stores it into the view model's backing state.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.util.LzhhLogUtils

class LocalCompanyFlowerByIdCollector(
    private val model: FlowerAccountBookDetailViewModel,
) : FlowCollector<LocalCompanyFlower?> {
    override suspend fun emit(value: LocalCompanyFlower?) {
        LzhhLogUtils.logMessage("getLocalCompanyFlowerById->" + value)
        // Assigns the view model's mutable state directly, so a null result replaces any earlier
        // record with null.
        model._localCompanyFlowerById.value = value
    }
}
