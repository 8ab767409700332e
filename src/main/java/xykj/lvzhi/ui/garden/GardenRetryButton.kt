/*
 * Adds a retry control to a lazy list; its action calls retry on the paged company list to repeat
 * a failed load.
 */
package xykj.lvzhi.ui.garden

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.common.RefreshRetryLzhh

class GardenRetryButton(private val companiesByCompanyInfo: LazyPagingItems<Company>){
    @Composable
    operator fun LazyItemScope.invoke(){
        RefreshRetryLzhh(companiesByCompanyInfo::retry)
    }
}
