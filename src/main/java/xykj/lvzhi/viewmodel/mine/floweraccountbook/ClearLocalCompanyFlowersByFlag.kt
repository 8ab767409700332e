/*
 * Empties the view model's _localCompanyFlowersByFlag collection, dropping every entry.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

internal fun FlowerAccountBookViewModel.clearLocalCompanyFlowersByFlag() {
    _localCompanyFlowersByFlag.clear()
}
