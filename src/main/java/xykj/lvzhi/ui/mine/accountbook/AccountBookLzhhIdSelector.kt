/*
 * Maps an entry to its id, typed as Any so it fits a (T) -> Any parameter.
 */
package xykj.lvzhi.ui.mine.accountbook

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

internal object AccountBookLzhhIdSelector : (AccountBookLzhh) -> Any {
    override fun invoke(it: AccountBookLzhh): Any {
        return it.id
    }
}
