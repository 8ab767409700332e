/*
 * Stores the value, or 0.0 when null, into the caller's DoubleRef box.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlin.jvm.internal.Ref

fun storeDetailProfitValue(
    d: Double?,
    revenue: Ref.DoubleRef
) {
    revenue.element = d ?: 0.0
}
