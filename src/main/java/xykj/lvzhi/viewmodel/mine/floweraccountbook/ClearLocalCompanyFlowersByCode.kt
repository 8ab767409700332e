/*
 * Empties the view model's flower list so later results start fresh.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

/** 清空已查询的企业绿植花卉列表 */
internal fun FlowerAccountBookDetailViewModel.clearLocalCompanyFlowersByCode() {
    _localCompanyFlowersByCode.clear()
}
