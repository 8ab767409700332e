/*
 * Flips the shared flag that controls whether the loss dialog is shown; each call inverts its
 * current value.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

internal class AccountBookLzhhToggleSunHaoDialog(
    private val showSunHaoDialog: MutableState<Boolean>,
) {
    operator fun invoke() {
        showSunHaoDialog.value = !showSunHaoDialog.value
    }
}
