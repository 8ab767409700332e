/*
 * Orders account books newest first by update time.
 */
package xykj.lvzhi.ui.mine.accountbook

import kotlin.comparisons.compareValues

import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh

private class AccountBookLzhhByUpdateTimeDesc : Comparator<AccountBookLzhh> {
    override fun compare(first: AccountBookLzhh?, second: AccountBookLzhh?): Int {
        // Swapping the arguments gives descending order; a null book throws here, and any null
        // update time sorts last.
        return compareValues(second!!.updateDateTime, first!!.updateDateTime)
    }
}
