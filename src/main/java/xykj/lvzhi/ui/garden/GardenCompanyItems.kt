/*
 * Renders one row of a paged company list: the company card once the pager has loaded it, and also
 * a native ad on every tenth row.
 */
package xykj.lvzhi.ui.garden

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.ad.gdt.AdGdtNative
import xykj.lvzhi.ui.company.CompanyItem

class GardenCompanyItems(
    private val companiesByCompanyInfo:LazyPagingItems<Company>,
    private val context: Context,
    private val navigateCompanyInfo:(String, String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index:Int){
        // This lookup can return null for a row that is not loaded yet, and it also prompts the
        // pager to load data around this index.
        val company = companiesByCompanyInfo[index]
        company?.let {
            CompanyItem(navigateCompanyInfo, it)
        }
        // Rows 0, 10, 20 and so on show an ad even while their company is still null.
        if (index%10==0){
            AdGdtNative(context)
        }
    }

}
