/*
 * Returns a lambda that sets showChuShouDialog to true, returning Unit.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

private fun accountBookShowChuShouDialogAction(showChuShouDialog: MutableState<Boolean>) = invoke@ {
    showChuShouDialog.value = true
    return@invoke Unit
}
