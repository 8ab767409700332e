/*
 * Writes successive Double? emissions into the model's revenue, cost and loss fields purely by
 * arrival order, which depends on selectAccountBookLzhhValues emitting in that order. The index
 * never resets, so one instance covers one query.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

/******************************************************************************************************
 * 绿植花卉账簿详情信息收集修改列表类
 */
@Suppress("LocalVariableName")
class IndexedAccountBookLzhhValueCollector(private val model: AccountBookLzhhDetailViewModel) : FlowCollector<Double?> {
    //标识位：0-出售进账，1-购进支出，2-损耗
    private var index = 0

    //按接收顺序写入对应的值，空值记为0
    override suspend fun emit(value: Double?) {
        // Post-increment: the first emission sees 0. The value is negative only after Int
        // wraparound.
        val currentIndex = index++
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        // A fourth or later emission matches no branch and is ignored.
        when (currentIndex) {
            0 -> //0-出售进账
                model._accountBookLzhhDetailRevenue.value = value ?: 0.00
            1 -> //1-购进支出
                model._accountBookLzhhDetailCost.value = value ?: 0.00
            2 -> //2-损耗
                model._accountBookLzhhDetailLoss.value = value ?: 0.00
        }
    }
}
