/*
 * Deletes one listed entry that is not GOUJIN, takes its count off the entry held in the State,
 * timestamps that entry and saves it through the view model. A GOUJIN entry only gets a toast.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

internal class AccountBookLzhhDeleteWithUpdateAction(
    private val accountBookLzhh: AccountBookLzhh,
    private val model: AccountBookLzhhDetailViewModel,
    private val accountBookLzhhById: State<AccountBookLzhh>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (accountBookLzhh.flag != AccountBookLzhhType.GOUJIN.flagName) {
            model.deleteAccountBookLzhh(accountBookLzhh)
            // The field is changed in place on the object the State holds: with 10 there and 3 on
            // the deleted entry, 7 is saved.
            accountBookLzhhById.value.sellingCount -= accountBookLzhh.sellingCount
            // This is set before the update so the saved entry carries the time of this change.
            accountBookLzhhById.value.updateDateTime = System.currentTimeMillis()
            model.updateAccountBookLzhh(accountBookLzhhById.value)
        } else {
            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show()
        }
    }
}
