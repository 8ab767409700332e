/*
 * Builds a no-argument lambda that deletes an account book entry through the supplied callback
 * unless the entry's flag matches GOUJIN, then shows a short toast labelled with accountBookById's
 * name either way.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType

/**
 * 明细[出售|损耗]条目删除方法
 *
 * @param deleteAccountBookLzhh 账本base删除方法
 */
private fun accountBookDeleteEntryAction(
    accountBookLzhh: AccountBookLzhh,
    deleteAccountBookLzhh: (accountBookLzhh: AccountBookLzhh) -> Unit,
    context: Context,
    accountBookById: AccountBookLzhh
) =
    action@ {
        // GOUJIN entries never reach the callback; only the failure toast is shown for them.
        if (accountBookLzhh.flag != AccountBookLzhhType.GOUJIN.flagName) {
            deleteAccountBookLzhh(accountBookLzhh)
            Toast.makeText(
                context,
                "[${accountBookById.name}]出售|损耗条目，删除成功",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                context,
                "[${accountBookById.name}]出售|损耗条目，删除失败",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
