/*
 * Sorts details newest first. The arguments to compareValues are swapped, so the larger updateTime
 * comes first.
 */
package xykj.lvzhi.ui.user

import xykj.lvzhi.data.model.entity.LzhhDetail

class UpdateTimeDescendingComparator<T> : kotlin.Comparator<LzhhDetail> {
    override fun compare(input1: LzhhDetail, input2: LzhhDetail): Int {
        return compareValues(input2.updateTime, input1.updateTime)
    }
}
