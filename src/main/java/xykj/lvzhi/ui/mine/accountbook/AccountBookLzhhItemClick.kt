/*
 * Adapts a plain click callback to an Offset-taking gesture handler, ignoring the press position.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.ui.geometry.Offset

private class AccountBookLzhhItemClick(
    private val click: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        click()
    }
}
