/*
 * Flow collector that writes each emitted nullable cost into a holder owned by the caller.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DetailProfitCollector(private val cost: Ref.DoubleRef) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        // A null value is stored as 0.0, so the holder never keeps a stale value.
        cost.element = value ?: 0.0
    }
}
