/*
 * Turns a long press into a delete confirmation: a DialogX warning names the book, and the delete
 * callback runs only when OK is tapped, never on cancel.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.ui.geometry.Offset

import com.kongzue.dialogx.dialogs.MessageDialog

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

private class AccountBookLzhhItemLongPress(
    private val accountBookLzhh: AccountBookLzhh,
    private val longClick: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        MessageDialog.show(
            "警告",
            "您将删除『${accountBookLzhh.name}』条目",
            "确定",
            "取消"
        )
            .setOkButton { _, _ ->
                longClick()
                // Returning false lets DialogX close the dialog after the callback runs.
                false
            }
    }
}
