/*
 * A text-change callback that writes each new string straight into the shared selling-count state,
 * without validation.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.runtime.MutableState

internal class AccountBookLzhhSellingCountSetter(
    private val accountBookLzhhSellingCount: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        accountBookLzhhSellingCount.value = it
    }
}
