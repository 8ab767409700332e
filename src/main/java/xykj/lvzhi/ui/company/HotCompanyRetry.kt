/*
 * Shows a retry control as a lazy-list item; a click calls retry on the paged hot-company list,
 * which re-attempts the failed load.
 */
package xykj.lvzhi.ui.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.common.RefreshRetryLzhh

internal class HotCompanyRetry(private val hotCompanies: LazyPagingItems<Company>) {
    @Composable
    operator fun invoke(itemsIndexedItemScope: LazyItemScope) {
        RefreshRetryLzhh(onClick = { hotCompanies.retry() })
    }
}
