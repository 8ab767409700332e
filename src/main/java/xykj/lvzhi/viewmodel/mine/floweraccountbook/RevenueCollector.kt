/*
 * Turns each emitted revenue amount into display text and writes it to the view model's
 * _localCompanyFlowerRevenue.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import xykj.lvzhi.util.LzhhLogUtils

/**
 * 格式化并写入总营收展示值。
 */
internal class RevenueCollector(
    private val viewModel: FlowerAccountBookViewModel
) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        // The raw value is logged before any check, so null amounts appear in the log too.
        LzhhLogUtils.logMessage("getRevenue->${value}")
        if (value != null) {
            // The text comes from the view model's decimalFormat, so its pattern decides the
            // number of digits shown.
            viewModel._localCompanyFlowerRevenue.value = viewModel.decimalFormat.format(value).toString()
        } else {
            // A null amount shows the fixed text "0.00" without passing through decimalFormat.
            viewModel._localCompanyFlowerRevenue.value = "0.00"
        }
    }
}
