/*
 * Adds one account book entry to the in-memory list and through the DAO, then raises the
 * sellingCount of each GOUJIN entry with the same code by the new entry's count. After the flow
 * ends, whether it succeeded or failed, it reloads values through selectAccountBookLzhhValues.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.util.LzhhLogUtil

private suspend fun AccountBookLzhhDetailViewModel.insertAccountBookLzhhSafely(
    accountBookLzhh: AccountBookLzhh
) {
    try {
        // If the id, code or name is blank, nothing is inserted and only a message is logged.
        if (accountBookLzhh.id.isNotBlank() && accountBookLzhh.code.isNotBlank() && accountBookLzhh.name.isNotBlank()) {
            flow<Any> {
                // The collector ignores every emitted value, so these emits only move the flow
                // forward.
                emit(_accountBookLzhhsByCode.add(accountBookLzhh))
                accountBookLzhhDao.insertAccountBookLzhh(accountBookLzhh)
                emit(Unit)
                // Add the new selling count to every GOUJIN entry with the same code
                val accountBookLzhhs =
                    _accountBookLzhhsByCode.filter { it.flag == AccountBookLzhhType.GOUJIN.flagName }
                        .filter { it.code == accountBookLzhh.code }
                // For example, a GOUJIN entry with count 5 and a new entry with count 3 give 8,
                // stored both in the list and through the DAO.
                for (item in accountBookLzhhs) {
                    _accountBookLzhhsByCode.remove(item)
                    item.sellingCount += accountBookLzhh.sellingCount
                    _accountBookLzhhsByCode.add(item)
                    accountBookLzhhDao.updateAccountBookLzhh(item)
                }
                emit(Unit)
            }.onStart {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->insertAccountBookLzhh->开始执行")
            }.onCompletion {
                // Runs before the catch below, so values are reloaded even when an insert or
                // update throws.
                selectAccountBookLzhhValues()
            }.catch { e ->
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->insertAccountBookLzhh->执行失败：${e.message}")
            }.collectIndexed { _, _ -> }
        } else {
            LzhhLogUtil.logMessage("绿植花卉账簿详情添加失败，数据不能为空")
        }
    } catch (e: Exception) {
        LzhhLogUtil.logMessage("绿植花卉账簿详情添加失败，未知错误：${e.message}")
    }
}
