/*
 * Formats each cost total from a flow with the view model's decimalFormat and stores the text as
 * the detail cost.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

internal class DetailCostCollector(
    private val model: AccountBookLzhhDetailViewModel,
) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        if (value != null) {
            model.updateAccountBookLzhhDetailCost(model.decimalFormat.format(value).toString())
        } else {
            // A null total is shown as the fixed text 0.00.
            model.updateAccountBookLzhhDetailCost("0.00")
        }
    }
}
