/*
 * Draws one row of a lazy list by index, pairing the LocalLzhhInfo at that index with a delete
 * callback bound to it.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo

class LocalLzhhInfoItemContent(
    val items: List<LocalLzhhInfo>,
    val deleteLocalLzhhInfo: (LocalLzhhInfo) -> Unit,
){
    @Composable
    operator fun invoke(scope: LazyItemScope,index:Int){
        val lzhhInfo=items[index]
        // Keying remember on the callback and the item keeps the same lambda across
        // recompositions, and a new item or callback builds a fresh one.
        val deleteLocalLzhhInfo1=remember(deleteLocalLzhhInfo,lzhhInfo){
            { deleteLocalLzhhInfo(lzhhInfo) }
        }
        LocalLzhhInfoItem(deleteLocalLzhhInfo1,lzhhInfo)
    }

}
