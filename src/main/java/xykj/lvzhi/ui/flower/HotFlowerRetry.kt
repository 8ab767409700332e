/*
 * Shows a retry control for the paged hot flower list. On first composition, or when the paging
 * items instance changes, it builds a callback that calls retry on those items and stores it in
 * the composer. It then hands that stored callback to RefreshRetryLzhh, so recompositions with the
 * same items reuse the same callback.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.ui.common.RefreshRetryLzhh

internal class HotFlowerRetry(
    private val hotFlowers: LazyPagingItems<Flower>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val dirty = p3
        // The body is skipped only when the masked flags equal 0b00010000 and the composer is
        // skipping. Any other flag combination redraws.
        if ((dirty and 0b0010001) == 0b00010000 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    497208276,
                    dirty,
                    -1,
                    "xykj.lvzhi.ui.flower.FlowerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FlowerRoute.kt:227)"
                )
            }
            p2.startReplaceGroup(-585518019)
            // This compares by instance, so a new LazyPagingItems object counts as changed even if
            // it holds the same data.
            val changed = p2.changedInstance(hotFlowers)
            val items = hotFlowers
            var rememberedValue = p2.rememberedValue()
            // The retry callback is remembered until the paging items change
            if (changed || rememberedValue === Composer.Companion.Empty) {
                // The closure captures the current items. Calling it retries the failed load on
                // that paging source.
                val value = fun() {
                    items.retry()
                }
                p2.updateRememberedValue(value)
                rememberedValue = value
            }
            @Suppress("UNCHECKED_CAST")
            val retry = rememberedValue as () -> Unit
            // The group is closed before RefreshRetryLzhh is called, so the retry composable is
            // not inside the remember group.
            p2.endReplaceGroup()
            RefreshRetryLzhh(retry, p2, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
