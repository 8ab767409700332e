/*
 * Sets profit to revenue minus cost, with loss left out; for example, 100.0 and 30.0 give 70.0. It
 * then clears the refresh flag and logs the profit.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import xykj.lvzhi.util.LzhhLogUtil

internal suspend fun AccountBookLzhhViewModel.selectAccountBookValuesCompletion() {
    _accountBookLzhhProfit.value = _accountBookLzhhRevenue.value - _accountBookLzhhCost.value
    _isRefreshAccountBookData.value = false
    LzhhLogUtil.logMessage(
        "AccountBookLzhhViewModel->selectAccountBookValues->执行完毕：${_accountBookLzhhProfit.value}"
    )
}
