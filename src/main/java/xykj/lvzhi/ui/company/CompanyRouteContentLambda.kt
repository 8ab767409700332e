/*
 * Bundles the navigation callbacks, the paged company list, the category list and three counts
 * into an object with the (Composer, Int) -> Unit shape of a composable content lambda. Invoking
 * it forwards every captured value to companyRouteContent, followed by the composer and the
 * changed flags, so the whole route content can be stored and passed around as a single value.
 */
package xykj.lvzhi.ui.company

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.entity.company.CompanyCategory

class CompanyRouteContentLambda(private val navigateLogin: () -> Unit, private val navigateCompanyInfo: () -> Unit,
                                    private val navigateCompanySearch: () -> Unit, private val navigateSpecial: () -> Unit,
                                    private val navigateSpecialUnions: () -> Unit, private val navigateHotCompany: () -> Unit,
                                    private val navigateSearch: () -> Unit, private val navigateWeb: () -> Unit,
                                    private val navigateCompanyReviews: (String, String) -> Unit,
                                    private val companies: LazyPagingItems<Company>,
                                    private val categories: List<CompanyCategory>, private val auditSize: Int, private val reviewsSize: Int, private val hotCompanySize: Int): (Composer, Int) -> Unit {
    /**
     * The argument order must match companyRouteContent's parameter list, because most callbacks
     * share the () -> Unit type and a swapped pair would still compile.
     */
    override fun invoke(composer: Composer, changed: Int) {
        companyRouteContent(navigateLogin,navigateCompanyInfo,navigateCompanySearch,
            navigateSpecial,navigateSpecialUnions,navigateHotCompany,navigateSearch,navigateWeb,
            navigateCompanyReviews,companies,categories,auditSize,reviewsSize,hotCompanySize,composer,changed)
    }
}
