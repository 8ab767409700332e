/*
 * Logs a failed company flower query without emitting anything, falling back to a fixed message
 * when the error has none.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import kotlinx.coroutines.flow.FlowCollector

import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.util.LzhhLogUtils

internal suspend fun FlowCollector<List<LocalCompanyFlower>>.selectLocalCompanyFlowersErrorHandler(e: Throwable) {
    LzhhLogUtils.logMessage(e.message ?: "企业绿植花卉查询失败")
}
