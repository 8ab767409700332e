/*
 * Collector that appends each emitted list to the view model's list; clearing it is left to
 * clearLocalCompanyFlowersByCode.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.data.local.entity.LocalCompanyFlower

internal class LocalCompanyFlowersCollector(
    private val viewModel: FlowerAccountBookDetailViewModel
) : FlowCollector<List<LocalCompanyFlower>> {
    override suspend fun emit(value: List<LocalCompanyFlower>) {
        // Appends rather than replaces, so repeated emissions accumulate unless cleared first.
        viewModel._localCompanyFlowersByCode.addAll(value)
    }
}
