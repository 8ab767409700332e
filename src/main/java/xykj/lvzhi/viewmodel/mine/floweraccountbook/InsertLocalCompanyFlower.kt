/*
 * Stores one company flower record, then refreshes the revenue, cost, loss and profit values
 * derived from the stored records.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.util.LzhhLogUtils

internal suspend fun FlowerAccountBookViewModel.insertLocalCompanyFlower(
    localCompanyFlower: LocalCompanyFlower
) {
    try {
        // A blank id, code or name only logs a message and returns, so nothing is stored and
        // nothing is recomputed.
        if (localCompanyFlower.id.isBlank() || localCompanyFlower.code.isBlank() || localCompanyFlower.name.isBlank()) {
            LzhhLogUtils.logMessage("企业绿植花卉插入失败，数据不能为空")
            return
        }

        localCompanyFlowerDao.insertLocalCompanyFlower(localCompanyFlower)

        // These refreshes run only after the insert returned; any exception thrown here or by the
        // insert is caught below and only logged.
        getRevenue()
        getCost()
        getLoss()
        getProfit()
    } catch (e: Exception) {
        // A fixed text is logged when the exception has no message.
        LzhhLogUtils.logMessage(e.message ?: "企业绿植花卉插入失败，未知错误")
    }
}
