/*
 * Gives account book entries an ordering and a sort key, both taken from insertDateTime.
 */
package xykj.lvzhi.ui.mine.accountbook

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

// Orders entries by insert time, newest first
class AccountBookLzhhInsertDateTimeComparator<T> : Comparator<T> {
    /**
     * Comparing o1 before o0 reverses the natural order, and any element that is not an
     * AccountBookLzhh throws ClassCastException.
     */
    override fun compare(o0: T, o1: T): Int =
        compareValues(
            (o1 as AccountBookLzhh).insertDateTime,
            (o0 as AccountBookLzhh).insertDateTime,
        )
}

/** 详情条目的排序键与列表键：录入时间 */
internal fun sortKey(accountBookLzhh: AccountBookLzhh) = accountBookLzhh.insertDateTime
