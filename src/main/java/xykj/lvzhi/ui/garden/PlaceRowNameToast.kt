/*
 * Shows the place's name in a short toast when invoked, and reads nothing else from the place.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import android.widget.Toast
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

/**
 * Toast 展示点位名称。
 */
internal class PlaceRowNameToast(
    private val context: Context,
    private val localPlace: LocalPlace,
) : () -> Unit {
  override fun invoke() {
    Toast.makeText(context, localPlace.name, Toast.LENGTH_SHORT).show()
  }
}
