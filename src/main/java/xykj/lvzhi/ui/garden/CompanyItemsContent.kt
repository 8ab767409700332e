/*
 * Supplies lazy-list item content for company rows from the row index and a possibly null company.
 */
package xykj.lvzhi.ui.garden

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.company.CompanyItem

@JvmInline
value class CompanyItemsContent(
    val command: @Composable LazyItemScope.(Int, Company?) -> Unit,
) {
    constructor(
        activity: Activity,
        navController: NavController,
    ) : this({ index: Int, company: Company? ->
        if (index == 1) {
            // 广告
            AdGDTBanner(activity = activity)
        }
        // The banner is added before the row rather than replacing it. At index 1 the banner is
        // drawn and the company row follows. A null company draws nothing, so that slot shows only
        // the banner at index 1 and is empty elsewhere.
        company?.let {
            // 公司项
            CompanyItem(navController = navController, company = company)
        }
    })
}
