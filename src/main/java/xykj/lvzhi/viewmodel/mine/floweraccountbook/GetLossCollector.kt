/*
 * Receives the loss total and stores it in the view model's loss state as a decimalFormat string,
 * or 0.00 when null. Every value, null included, is logged first.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtils

internal class GetLossCollector(private val viewModel:FlowerAccountBookViewModel) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        LzhhLogUtils.logMessage("getLoss->${value}")
        if (value != null) {
            viewModel._localCompanyFlowerLoss.value = viewModel.decimalFormat.format(value).toString()
        } else {
            viewModel._localCompanyFlowerLoss.value = "0.00"
        }
    }
}
