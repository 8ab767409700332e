/*
 * Returns a lambda that sets showSunHaoDialog to true, returning Unit.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

private fun accountBookShowSunHaoDialogAction(showSunHaoDialog: MutableState<Boolean>) = invoke@ {
    showSunHaoDialog.value = true
    return@invoke Unit
}
