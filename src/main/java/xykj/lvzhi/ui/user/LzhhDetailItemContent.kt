/*
 * Builds lazy-list item content: the index Compose passes in picks the entry from items, which
 * LzhhDetailItem then renders.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.data.model.entity.LzhhDetail

fun LzhhDetailItemContent(
    items: List<LzhhDetail>,
): @Composable() (LazyItemScope.(index: Int) -> Unit) {
    return {
        val item = items[it]
        LzhhDetailItem(item);
    }
}
