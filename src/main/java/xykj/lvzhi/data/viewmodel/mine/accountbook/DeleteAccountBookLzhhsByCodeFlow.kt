/*
 * Builds a cold flow that drops every list entry with the same id and then deletes all rows with
 * that code in the DAO; nothing runs until the flow is collected.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.flow

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

internal fun AccountBookLzhhViewModel.deleteAccountBookLzhhsByCodeFlow(accountBookLzhh: AccountBookLzhh) =
    flow {
        //基础数据列表移除
        emit(_gouJinAccountBookLzhhList.removeIf { it.id == accountBookLzhh.id })
        //删除数据库中的数据
        accountBookLzhhDao.deleteAccountBookLzhhsByCode(accountBookLzhh.code)
        emit(Unit)
    }
