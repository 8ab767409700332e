/*
 * Formats the loss with decimalFormat for display; a null result shows as "0.00".
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

fun FlowerAccountBookDetailViewModel.updateDetailLossValue(d: Double?) {
    if (d != null) {
        updateLocalCompanyFlowerDetailLoss(decimalFormat.format(d))
    } else {
        updateLocalCompanyFlowerDetailLoss("0.00")

    }
}
