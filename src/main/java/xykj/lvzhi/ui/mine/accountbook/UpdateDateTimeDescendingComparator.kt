/*
 * Provides a comparator that sorts account books by updateDateTime, newest first.
 */
package xykj.lvzhi.ui.mine.accountbook

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

/**
 * 账簿列表页面，根据更新时间降序排列
 */
fun updateTimeDescendingComparator(): Comparator<AccountBookLzhh> =  UpdateDateTimeDescendingComparator()
private class UpdateDateTimeDescendingComparator : Comparator<AccountBookLzhh> {
    // If b is newer than a, compareValues(b, a) is positive, so b sorts ahead of a.
    override fun compare(a: AccountBookLzhh, b: AccountBookLzhh): Int = compareValues(b.updateDateTime, a.updateDateTime)
}
