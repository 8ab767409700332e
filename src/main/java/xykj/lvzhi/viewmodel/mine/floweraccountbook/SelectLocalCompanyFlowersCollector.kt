/*
 * Appends every emitted list of company flowers to the view model's by-flag list.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal class SelectLocalCompanyFlowersCollector<T>(
    private val model:FlowerAccountBookViewModel
):FlowCollector<List<LocalCompanyFlower>> {
    override suspend fun emit(value: List<LocalCompanyFlower>) {
        // Adds without clearing, so entries accumulate.
        model._localCompanyFlowersByFlag.addAll(value)
    }
}
