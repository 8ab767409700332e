/*
 * Counts each emitted value and discards its content.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

class DeleteAccountBookLzhhIndexCollector() : FlowCollector<Any> {
    private var index = 0;
    override suspend fun emit(value: Any) {
        // Because this is a post-increment, the check is true only after the counter wraps past
        // Int.MAX_VALUE.
        if (index++ < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
    }
}
