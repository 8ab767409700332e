/*
 * Receives the total-cost value and writes it into the view model's cost state as a string
 * formatted by decimalFormat.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtils

/**
 * 文件功能说明：
 * 收集器：收集总成本 Flow，并把结果写入 viewModel._localCompanyFlowerCost
 */
internal class GetCostCollector(private val viewModel:FlowerAccountBookViewModel) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        LzhhLogUtils.logMessage("getCost->${value}")
        if (value != null) {
            viewModel._localCompanyFlowerCost.value =
                viewModel.decimalFormat.format(value).toString()
        } else {
            // A null total still sets a value, so the shown cost resets to 0.00.
            viewModel._localCompanyFlowerCost.value = "0.00"
        }
    }
}
