/*
 * Sorts LocalLzhhInfo entries by insertTime in descending order, because compareValues receives
 * the arguments swapped.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo

private class LocalLzhhInfoInsertTimeDesc : Comparator<LocalLzhhInfo> {
            override fun compare(o1: LocalLzhhInfo, o2: LocalLzhhInfo) =
                compareValues(o2.insertTime, o1.insertTime)
        }
