/*
 * Deletes one company flower record through the DAO, drops it from the view model's in-memory
 * list, then re-runs the revenue, cost, loss and profit queries. Any exception is logged and not
 * rethrown.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook

import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.util.LzhhLogUtils

/**
 * 文件功能说明：
 * 把 LocalCompanyFlowerDao 的 deleteLocalCompanyFlower 封装为 Action
 */
internal class DeleteLocalCompanyFlowerAction(
    private val localCompanyFlower: LocalCompanyFlower,
    private val viewModel: FlowerAccountBookViewModel,
) {

    suspend operator fun invoke() {
        try {
            // A blank id stops here with a log line, before the DAO or the list is touched.
            if (localCompanyFlower.id.isBlank()) {
                LzhhLogUtils.logMessage("企业绿植花卉删除失败，ID不能为空")
                return
            }
            viewModel.localCompanyFlowerDao.deleteLocalCompanyFlower(localCompanyFlower)
            viewModel._localCompanyFlowersByFlag.remove(localCompanyFlower)

            viewModel.getRevenue()
            viewModel.getCost()
            viewModel.getLoss()
            viewModel.getProfit()

        } catch (e: Exception) {

            val msg = e.message ?: "企业绿植花卉删除失败，未知错误"
            LzhhLogUtils.logMessage(msg)

        }

    }
}
