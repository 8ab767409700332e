/*
 * Shows a short toast with the first ten characters of the place's insert datetime text.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import android.widget.Toast
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace

/** Toast 展示录入日期。 */
internal class PlaceRowDateToast(
    private val context: Context,
    private val localPlace: LocalPlace,
) : () -> Unit {
  override fun invoke() {
    // substring throws if the stored datetime text is shorter than ten characters.
    Toast.makeText(
            context,
            localPlace.insertDatetime.substring(0, 10),
            Toast.LENGTH_SHORT,
        )
        .show()
  }
}
