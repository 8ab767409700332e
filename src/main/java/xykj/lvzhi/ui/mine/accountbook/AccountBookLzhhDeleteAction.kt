/*
 * Deletes the entry held in the shared State and then saves it through the view model, unless its
 * flag is GOUJIN, in which case only a short toast is shown. It is passed as the delete action of
 * the summary row.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

internal class AccountBookLzhhDeleteAction(
    private val accountBookLzhhById: State<AccountBookLzhh>,
    private val model: AccountBookLzhhDetailViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The State is read each time this runs, so the check and the writes use whatever entry
        // the State holds at that moment, not at construction.
        if (accountBookLzhhById.value.flag != AccountBookLzhhType.GOUJIN.flagName) {
            model.deleteAccountBookLzhh(accountBookLzhhById.value)
            accountBookLzhhById.value.sellingCount -= accountBookLzhhById.value.sellingCount
            model.updateAccountBookLzhh(accountBookLzhhById.value)
        } else {
            // GOUJIN entries are left untouched; nothing is deleted or updated.
            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show()
        }
    }
}
