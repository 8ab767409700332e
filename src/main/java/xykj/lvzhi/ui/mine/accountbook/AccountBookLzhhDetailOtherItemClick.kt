/*
 * Adapts a no-argument click callback to a handler taking an Offset, which it ignores.
 */
package xykj.lvzhi.ui.mine.accountbook

import androidx.compose.ui.geometry.Offset

internal class AccountBookLzhhDetailOtherItemClick(
    private val click: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        click.invoke()
    }
}
