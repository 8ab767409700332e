/*
 * Formats the cost with decimalFormat for display; a null result shows as "0.00".
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

fun FlowerAccountBookDetailViewModel.updateDetailCostValue(d: Double?) {
    if (d != null) {
        updateLocalCompanyFlowerDetailCost(decimalFormat.format(d))
    } else {
        updateLocalCompanyFlowerDetailCost("0.00")

    }
}
