package xykj.lvzhi.ui.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.common.RefreshRetryLzhh

/**
 * Fills a list slot with a retry control that re-requests the failed page load.
 */
internal class HotCompanyRetry(private val hotCompanies: LazyPagingItems<Company>) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(itemsIndexedItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // retry() re-runs the failed paging load for the same hotCompanies instance.
        RefreshRetryLzhh(retry = { hotCompanies.retry() })
    }
}
