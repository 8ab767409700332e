/*
 * Formats each emitted loss amount with the view model's decimal format and passes the text to the
 * view model.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集损耗
 */
internal class AccountBookLzhhDetailLossCollector(private val viewModel: AccountBookLzhhDetailViewModel) :
    FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        if (value != null) {
            viewModel.updateAccountBookLzhhDetailLoss(viewModel.decimalFormat.format(value).toString())
        } else {
            // A null amount is shown as the fixed text "0.00".
            viewModel.updateAccountBookLzhhDetailLoss("0.00")
        }
    }
}
