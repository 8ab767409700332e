/*
 * Writes each emitted revenue into the shared DoubleRef for the caller to read afterwards. Null
 * stores 0.0, and a later emit overwrites an earlier one.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 简单收集 revenue 到可变引用的 collector（供 getProfit 组合使用）
 */
internal class GetProfitRevenueCollector( private val revenue: Ref.DoubleRef ) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        revenue.element = value ?: 0.0
    }
}
