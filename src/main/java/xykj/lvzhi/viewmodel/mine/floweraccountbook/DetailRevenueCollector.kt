/*
 * Formats each emitted revenue with the view model's decimal format and hands the resulting text
 * to its revenue updater.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector

class DetailRevenueCollector(
    private val model: FlowerAccountBookDetailViewModel
) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        if (value != null) {
            model.updateLocalCompanyFlowerDetailRevenue(
                "${model.decimalFormat.format(value)}"
            )
        } else {
            // A null revenue is shown as the literal "0.00" and skips formatting.
            model.updateLocalCompanyFlowerDetailRevenue("0.00")
        }
    }
}
