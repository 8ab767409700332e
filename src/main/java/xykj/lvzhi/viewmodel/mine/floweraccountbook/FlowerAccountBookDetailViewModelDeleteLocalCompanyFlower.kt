/*
 * Removes one company flower record through the DAO, then calls the list reload and the revenue,
 * cost, profit and loss refreshes; exceptions are logged, not rethrown.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.util.LzhhLogUtils

suspend fun FlowerAccountBookDetailViewModel.runDeleteLocalCompanyFlower(localCompanyFlower: LocalCompanyFlower) {
    try {
        // A blank id logs and returns with no DAO call or refresh.
        if (localCompanyFlower.id.isBlank()) {
            LzhhLogUtils.logMessage("企业绿植花卉删除失败，ID不能为空")
            return
        }

        // 删除数据库
        localCompanyFlowerDao.deleteLocalCompanyFlower(localCompanyFlower)
        // 删除完成  跟新界面
        // 刷新UI
        selectLocalCompanyFlowersByCode()
        getDetailRevenue()
        getDetailCost()
        getDetailProfit()
        getDetailLoss()

    } catch (e: Exception) {
        LzhhLogUtils.logMessage(e.message ?: "企业绿植花卉删除失败，未知错误")
    }
}
