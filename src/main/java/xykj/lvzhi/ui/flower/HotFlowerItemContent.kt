/*
 * Draws the row for one index in a lazy list of paged hot flowers. For index p2 it shows a
 * FlowerItem when that flower is loaded, and a native ad when the index is a multiple of ten. It
 * skips recomposition only when the composer reports nothing relevant changed.
 */
package xykj.lvzhi.ui.flower

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.ui.ad.gdt.AdGdtNative

internal class HotFlowerItemContent(
    private val hotFlowers: LazyPagingItems<Flower>,
private val context: Context,
private val navigateFlowerInfo: (String, String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    public override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        // If neither change bit for the index is set yet, the composer is asked whether p2
        // changed. The result is 0b00100000 when it changed and 0b00010000 when it did not.
        if ((dirty and 0b0110000) == 0) {
            dirty = dirty or
                    if (p3.changed(p2)) 0b00100000
                    else 0b00010000
        }
        // Skipping needs the masked bits to equal exactly 0b10010000, and the composer must allow
        // it. Example: p4 = 0 with an unchanged index gives dirty = 16. 16 and 0b10010001 is 16,
        // not 144, so the body runs.
        if ((dirty and 0b10010001) == 0b10010000 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2050127122,
                    dirty,
                    -1,
                    "xykj.lvzhi.ui.flower.FlowerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FlowerRoute.kt:208)"
                )
            }
            // The paged item can be null while its page is not loaded yet. In that case no
            // FlowerItem is drawn.
            val flower: Flower? = hotFlowers[p2]
            // Wrapping the conditional call in a replace group keeps the composition structure
            // stable whether or not a flower is present.
            p3.startReplaceGroup(-585537081)
            if (flower != null) {
                FlowerItem(navigateFlowerInfo, flower, p3, 0)
            }
            p3.endReplaceGroup()
            // An ad follows every item whose index is a multiple of ten
            if (p2 % 10 == 0) {
                // This also runs when the flower at the index is null. Indexes 0, 10 and 20 all
                // get an ad, so the first ad follows the very first row.
                AdGdtNative(context, p3, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
