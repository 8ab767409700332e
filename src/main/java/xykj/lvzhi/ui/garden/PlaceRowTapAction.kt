/*
 * Forwards a row tap to the given click action and ignores the tap offset.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.ui.geometry.Offset

/**
 * 列表项点击转发。
 */
internal class PlaceRowTapAction(
    private val click: () -> Unit,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    click()
  }
}
