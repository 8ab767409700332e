/*
 * Draws the row for one index of the paged hot-company list, for use as the body of an indexed
 * lazy-list item.
 */
package xykj.lvzhi.ui.company

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.ad.gdt.AdGdtNative

/**
 * Renders one hot company row, with a native ad on every tenth position.
 */
internal class HotCompanyItem(private val hotCompanies: LazyPagingItems<Company>,
                                 private val context: Context, private val navigateCompanyInfo: (String, String) -> Unit) {
    @Composable
    operator fun invoke(itemsIndexedItemScope: LazyItemScope, position: Int) {
        // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet; no
        // company row is drawn then, but the ad check below still runs.
        hotCompanies[position]?.let { data ->
            CompanyItem(navigateCompanyInfo, data)
        }
        // Position 0 qualifies, so the ad appears under the first row, then under rows 10, 20 and
        // so on.
        if (position % 10 == 0) {
            AdGdtNative(context = context)
        }
    }
}
