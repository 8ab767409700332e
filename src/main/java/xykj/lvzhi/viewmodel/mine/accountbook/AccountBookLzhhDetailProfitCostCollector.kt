/*
 * Stores each emitted cost in the shared double holder that the caller passes in.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 收集损益成本
 */
internal class AccountBookLzhhDetailProfitCostCollector(private val cost: Ref.DoubleRef) :
    FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        // A null cost is stored as 0.0, so the holder always receives a number.
        cost.element = value ?: 0.00
    }
}
