/*
 * Deletes one account book entry with a non-blank id: a cold flow removes it from the in-memory
 * list and then from the DAO, the view model reloads its data when the flow completes, and every
 * failure is logged rather than rethrown.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.util.LzhhLogUtil

/**
 * 删除指定绿植花卉账簿
 * @param accountBookLzhh 要删除的绿植花卉账簿对象
 */
internal suspend fun AccountBookLzhhViewModel.deleteAccountBookLzhhBody(accountBookLzhh: AccountBookLzhh) {
    try {
        // A blank id, meaning empty or whitespace only, skips both deletions and only logs.
        if (accountBookLzhh.id.isNotBlank()) {
            // Because onCompletion sits before catch, the reload runs on both success and failure,
            // and an upstream error is logged only after that reload.
            deleteAccountBookLzhhFlow(accountBookLzhh)
                .onStart { LzhhLogUtil.logMessage("AccountBookLzhhViewModel:deleteAccountBookLzhh:开始执行") }
                .onCompletion {
                    // 重新查询绿植花卉账簿数据
                    selectAccountBookValues()
                    LzhhLogUtil.logMessage("AccountBookLzhhViewModel:deleteAccountBookLzhh:执行完毕")
                }
                .catch { e -> LzhhLogUtil.logMessage("AccountBookLzhhViewModel:deleteAccountBookLzhh:执行失败：${e.message}") }
                .collectIndexed { index, value -> }
        } else {
            LzhhLogUtil.logMessage("绿植花卉账簿删除失败，ID为空")
        }
    } catch (e: Exception) {
        // If an exception has no message, the fixed text is logged instead.
        LzhhLogUtil.logMessage(e.message ?: "绿植花卉账簿删除失败，未知错误")
    }
}

/**
 * The flow first emits the Boolean from remove, which is false if no equal entry is in the list,
 * and then emits Unit after the DAO delete; the collector ignores both.
 */
private fun AccountBookLzhhViewModel.deleteAccountBookLzhhFlow(accountBookLzhh: AccountBookLzhh) =
    flow {
        //基础数据列表移除
        emit(_gouJinAccountBookLzhhList.remove(accountBookLzhh))
        //删除数据库中的数据
        accountBookLzhhDao.deleteAccountBookLzhh(accountBookLzhh)
        emit(Unit)
    }
