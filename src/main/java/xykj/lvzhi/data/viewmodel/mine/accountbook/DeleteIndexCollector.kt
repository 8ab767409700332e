/*
 * Counts emitted values and discards them; the check reads index before incrementing, so the emit
 * after index wraps to Int.MIN_VALUE throws.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

// 提取删除操作的索引计数逻辑
class DeleteIndexCollector : FlowCollector<Any> {
    private var index = 0
    override suspend fun emit(value: Any) {
        // 检查索引是否溢出
        if (index++ < 0) {
            throw ArithmeticException("Index overflow has happened") // 抛出异常，表示索引溢出
        }
    }
}
