/*
 * Each invoke flips the dialog-visibility flag, so one instance both opens and closes it.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

class AccountBookLzhhToggleDialogAction(private val showChuShouDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showChuShouDialog.value = !(showChuShouDialog.value)

    }
}
