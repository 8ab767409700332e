/*
 * Turns a tap into a confirmation dialog that names the flower. Only the OK button runs the
 * supplied callback, and the tap position is ignored.
 */
package xykj.lvzhi.ui.mine.manage

import android.view.View
import androidx.compose.ui.geometry.Offset
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import xykj.lvzhi.data.local.entity.LocalFlower

private class LocalFlowerItemDeleteAction(
    private val localFlower: LocalFlower,
    private val longClick: () -> Unit
) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        MessageDialog.show(
            "警告", "您将删除『${localFlower.name}』",
            "确定", "取消"
        ).setOkButton(object : OnDialogButtonClickListener<MessageDialog> {
            override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                longClick.invoke()
                return false
            }
        })
    }
}
