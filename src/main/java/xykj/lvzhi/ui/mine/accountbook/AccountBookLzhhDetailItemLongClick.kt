/*
 * On long press, ignoring the position, shows a confirm dialog naming the entry and runs the
 * callback only when OK is tapped.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.ui.geometry.Offset
import com.kongzue.dialogx.dialogs.MessageDialog
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

internal class AccountBookLzhhDetailItemLongClick(
    private val accountBookLzhh: AccountBookLzhh,
    private val longClick: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        MessageDialog.show(
            "警告",
            "您将删除『${accountBookLzhh.name}』条目",
            "确定",
            "取消"
        ).setOkButton { _, _ ->
            longClick.invoke()
            // Returning false lets the dialog dismiss after OK runs the callback.
            false
        }
    }
}
