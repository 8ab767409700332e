/*
 * Wraps longClick in a delete confirmation: any gesture opens a MessageDialog, and longClick runs
 * only from its OK button, never on cancel.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.ui.geometry.Offset
import com.kongzue.dialogx.dialogs.MessageDialog

private class LocalLzhhInfoItemDeleteDialog3(
                private val longClick: () -> Unit,
            ) : (Offset) -> Unit {
                /**
                 * The position p1 is unused, so every gesture opens the same dialog.
                 */
                override fun invoke(p1: Offset) {
                    MessageDialog.show(
                        "警告",
                        "您将删除『该条信息』",
                        "确定",
                        "取消"
                    ).setOkButton { _, _ ->
                        longClick()
                        false
                    }
                }
            }
