/*
 * Returns a callback that, on each run, builds a detail for lzhhId with type code 2 and text "浇水",
 * both times set to now, and inserts it.
 */
package xykj.lvzhi.ui.user

import kotlin.jvm.internal.Ref
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.viewmodel.LzhhDetailViewModel

fun InsertWaterDetailAction(
    lzhhId: Long,
    lzhhDetail: Ref.ObjectRef<LzhhDetail?>,
    lzhhDetailViewModel: LzhhDetailViewModel

): () -> Unit {
    return {
        // Overwritten on every run, so the caller's holder keeps the object last sent to the view
        // model.
        lzhhDetail.element = LzhhDetail(
            null,
            lzhhId,
            2,
            "浇水",
            TimestampUtils().lzhhGetDateTimeStr(),
            TimestampUtils().lzhhGetDateTimeStr()
        )
        lzhhDetailViewModel.insertLzhhDetail(lzhhDetail.element!!)
    }
}
