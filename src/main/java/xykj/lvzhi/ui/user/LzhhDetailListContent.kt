/*
 * Builds the body of a lazy list from the LzhhDetail records in the given state. It sorts them
 * with UpdateTimeDescendingComparator and emits one item per record.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import xykj.lvzhi.data.model.entity.LzhhDetail

internal class LzhhDetailListContent(
    private val allLzhhDetailsState: State<List<LzhhDetail>>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // Reads the state's current value on each invoke, so every call sorts the latest list
            // afresh.
            val sortedLzhhDetailList = allLzhhDetailsState.value.sortedWith(
                UpdateTimeDescendingComparator<LzhhDetail>()
            )
            // The item content indexes into this same sorted list, so the count and positions
            // match.
            items(
                count = sortedLzhhDetailList.size,
                itemContent = LzhhDetailItemContent(sortedLzhhDetailList)
            )
        }
    }

}
