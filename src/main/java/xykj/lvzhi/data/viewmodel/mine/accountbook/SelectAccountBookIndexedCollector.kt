/*
 * Builds a collector that routes values by arrival order: the first becomes revenue, the second
 * cost and the third loss, with null stored as 0.0.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

internal fun AccountBookLzhhViewModel.selectAccountBookIndexedCollector() =
    object : FlowCollector<Double?> {
        private var index = 0
        override suspend fun emit(value: Double?) {
            // A negative position means the Int counter wrapped. A fourth or later value matches
            // no branch and is ignored.
            val current = index++
            if (current < 0) throw ArithmeticException("Index overflow has happened")
            when (current) {
                0 -> _accountBookLzhhRevenue.value = value ?: 0.0
                1 -> _accountBookLzhhCost.value = value ?: 0.0
                2 -> _accountBookLzhhLoss.value = value ?: 0.0
            }
        }
    }
