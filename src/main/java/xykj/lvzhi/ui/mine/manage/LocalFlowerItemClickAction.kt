/*
 * Adapts a plain click callback to a tap handler that ignores the tap position.
 */
package xykj.lvzhi.ui.mine.manage

import androidx.compose.ui.geometry.Offset

private class LocalFlowerItemClickAction(
    private val click: () -> Unit
) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        click.invoke()
    }
}
