/*
 * Keys an account book by its id; books sharing an id get equal keys.
 */
package xykj.lvzhi.ui.mine.accountbook

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

private object AccountBookLzhhKey : (AccountBookLzhh) -> Any {
    override fun invoke(it: AccountBookLzhh): Any = it.id
}
