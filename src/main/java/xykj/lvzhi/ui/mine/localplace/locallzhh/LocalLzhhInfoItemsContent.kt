/*
 * Renders one lazy-list row: it takes the item at the given index, builds a delete callback bound
 * to that item, and passes both to LocalLzhhInfoItem.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel

private class LocalLzhhInfoItemsContent(
            private val items: List<Any>,
            private val localLzhhInfoViewModel: LocalLzhhInfoViewModel,
        ) {
            @Composable
            operator fun invoke(p1: LazyItemScope, p2: Int) {
                // The cast throws ClassCastException if the element at p2 is not a LocalLzhhInfo.
                val itemX = items[p2] as LocalLzhhInfo
                // Keyed on the view model and the item, so the same callback is reused across
                // recompositions and rebuilt only when either key changes.
                val deleteX = remember(localLzhhInfoViewModel, itemX) {
                    LocalLzhhInfoScreenDelete(
                        localLzhhInfoViewModel,
                        itemX,
                    )
                }
                LocalLzhhInfoItem(
                    deleteX,
                    itemX,
                )
            }
        }
