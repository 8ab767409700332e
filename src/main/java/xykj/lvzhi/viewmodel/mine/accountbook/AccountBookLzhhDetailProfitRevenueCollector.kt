/*
 * Stores each emitted profit revenue in the shared double holder that the caller passes in.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 收集损益营收
 */
internal class AccountBookLzhhDetailProfitRevenueCollector(private val revenue: Ref.DoubleRef) :
    FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        // A null revenue is stored as 0.0, so the holder always receives a number.
        revenue.element = value ?: 0.00
    }
}
