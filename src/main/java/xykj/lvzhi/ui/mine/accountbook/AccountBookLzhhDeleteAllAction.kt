/*
 * Shows a MessageDialog warning that every item of the current entry will be removed, and only on
 * OK hands the entry to deleteAccountBookLzhhsByCode. The top-level deleteLzhh wraps a plain entry
 * in a new State to run the same path.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.kongzue.dialogx.dialogs.MessageDialog
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel

internal class AccountBookLzhhDeleteAllAction(
    private val accountBookLzhhById: State<AccountBookLzhh>,
    private val model: AccountBookLzhhDetailViewModel
) : () -> Unit {
    override fun invoke() {
        // The name is read when the dialog is built, while the delete reads the State again when
        // OK is tapped.
        MessageDialog.show(
            "警告",
            "您将删除『${accountBookLzhhById.value.name}』所有条目",
            "确定",
            "取消"
        ).setOkButton { _, _ ->
            model.deleteAccountBookLzhhsByCode(accountBookLzhhById.value)
            // Returning false lets the dialog dismiss after OK.
            false
        }
    }
}

/** 删除当前账簿的所有条目（先确认） */
internal fun deleteLzhh(accountBookLzhhById: AccountBookLzhh, model: AccountBookLzhhDetailViewModel) =
    AccountBookLzhhDeleteAllAction(mutableStateOf(accountBookLzhhById), model).invoke()
