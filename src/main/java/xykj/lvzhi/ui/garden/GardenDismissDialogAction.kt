/*
 * Closes the dialog by setting the shared open flag to false when invoked.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.runtime.MutableState

/**
 * 关闭弹窗。
 */
internal class GardenDismissDialogAction(
    private val openDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    openDialog.value = false
  }
}
