/*
 * Returns a callback that, on each run, builds a detail for lzhhId with type code 4 and text "换土",
 * both time fields taken from the current date-time string, and inserts it.
 */
package xykj.lvzhi.ui.user

import kotlin.jvm.internal.Ref
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.viewmodel.LzhhDetailViewModel

fun InsertRepotDetailAction(
    lzhhId: Long,
    lzhhDetail: Ref.ObjectRef<LzhhDetail?>,
    lzhhDetailViewModel: LzhhDetailViewModel
): () -> Unit {
    return {
        // Overwritten on every run, so the caller's holder keeps the object last sent to the view
        // model.
        lzhhDetail.element =
            LzhhDetail(
                null,
                lzhhId,
                4,
                "换土",
                TimestampUtils().lzhhGetDateTimeStr(),
                TimestampUtils().lzhhGetDateTimeStr()
            )
        lzhhDetailViewModel.insertLzhhDetail(lzhhDetail.element!!)
    }
}
