/*
 * Sorts LocalLzhhInfo records so the most recently inserted comes first.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import java.util.Comparator

import kotlin.comparisons.compareValues

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo

// Orders by insert time, newest first.
class LocalLzhhInfoInsertTimeComparator: Comparator<LocalLzhhInfo> {
    override fun compare(
        o1: LocalLzhhInfo,
        o2: LocalLzhhInfo
    ): Int {
        // Swapping o2 and o1 reverses ascending order: with times 5 and 9, compareValues(9, 5) is
        // positive, so the 9 record goes first.
        return compareValues(o2.insertTime, o1.insertTime)
    }
}
