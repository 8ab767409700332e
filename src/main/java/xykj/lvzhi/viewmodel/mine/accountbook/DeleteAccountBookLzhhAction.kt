/*
 * Deletes one account book record through the DAO, then reloads the list for the current code and
 * the revenue, cost, profit and loss totals.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun AccountBookLzhhDetailViewModel.deleteAccountBookLzhhAction(accountBookLzhh: AccountBookLzhh) {
    try {
        // 检查传入的AccountBookLzhh是否有效
        if (accountBookLzhh.id.isBlank()) {
            LzhhLogUtil.logMessage("企业绿植花卉删除失败，ID不能为空")
            return
        }
        accountBookLzhhDao.deleteAccountBookLzhh(accountBookLzhh)
    } catch (e: Exception) {
        LzhhLogUtil.logMessage(e.message ?: "企业绿植花卉删除失败，未知错误")
        // A failed delete returns early, so the refresh below never runs.
        return
    }
    // Refresh errors are caught on their own, so the completed delete is not undone.
    try {
        selectAccountBookLzhhsByCode()
        getDetailRevenue()
        getDetailCost()
        getDetailProfit()
        getDetailLoss()
    } catch (e: Exception) {
        LzhhLogUtil.logMessage(e.message ?: "企业绿植花卉删除失败，未知错误")
    }
}
