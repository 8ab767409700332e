/*
 * Collects a nullable amount into a DoubleRef, so other code holding that same reference can read
 * the value afterwards.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收金额并写入单元素引用。
 */
internal class ProfitCostCollector(private val cost: Ref.DoubleRef) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        // Null becomes 0.0.
        cost.element = value ?: 0.0
    }
}
