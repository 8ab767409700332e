/*
 * Sets profit to revenue minus cost from the model's stored values when the values query
 * completes, then logs the result; loss is not part of the calculation.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.util.LzhhLogUtil

@Suppress("LocalVariableName")
internal class ComputeAccountBookLzhhProfit(private val model: AccountBookLzhhDetailViewModel) {

    //查询结束后计算利润：进账 - 支出
    @Suppress("RemoveExplicitTypeArguments")
    suspend operator fun invoke(collector: FlowCollector<Double?>, throwable: Throwable?) {
        // The throwable is ignored, so this runs even after a failure. Example: revenue 120.0 and
        // cost 45.5 give 74.5.
        model._accountBookLzhhDetailProfit.value = model._accountBookLzhhDetailRevenue.value - model._accountBookLzhhDetailCost.value
        LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->\u6267\u884c\u5b8c\u6bd5\uff1a" + model._accountBookLzhhDetailProfit.value)
    }
}
