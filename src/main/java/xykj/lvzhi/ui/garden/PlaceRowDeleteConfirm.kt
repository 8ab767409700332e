/*
 * Handles a long press on a place row by showing a warning dialog that names the place. Only the
 * confirm button runs the supplied action, and the press offset is ignored.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.ui.geometry.Offset
import com.kongzue.dialogx.dialogs.MessageDialog
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

/**
 * 长按删除确认。
 */
internal class PlaceRowDeleteConfirm(
    private val localPlace: LocalPlace,
    private val longClick: () -> Unit,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    MessageDialog.show(
            "警告",
            "您将删除『${localPlace.name}』位置",
            "确定",
            "取消",
        )
        .setOkButton { _, _ ->
          longClick()
          false
        }
  }
}
