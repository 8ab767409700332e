/*
 * Wraps one category and five navigation callbacks as a no-argument function, so the object itself
 * can serve as a click handler; calling it runs the callback that matches the category's type.
 */
package xykj.lvzhi.ui.company

import xykj.lvzhi.data.entity.company.CompanyCategory
import xykj.lvzhi.enums.CompanyCategoryType

/**
 * Navigates to the screen that matches the clicked category's type.
 */
internal class CompanyCategoryClick(private val item: CompanyCategory, private val navigateMarket: () -> Unit,
                                      private val navigateBase: () -> Unit, private val navigatePark: () -> Unit,
                                      private val navigateScenic: () -> Unit, private val navigateTicket: () -> Unit) :
        () -> Unit {
    /**
     * Only delegates, so invoking the object and calling navigate directly behave the same.
     */
    override fun invoke() {
        navigate()
    }

    fun navigate(){
        when (item.companyCategoryType) {
            CompanyCategoryType.MARKET -> navigateMarket()
            CompanyCategoryType.BASE -> navigateBase()
            CompanyCategoryType.PARK -> navigatePark()
            CompanyCategoryType.SCENIC -> navigateScenic()
            CompanyCategoryType.TICKET -> navigateTicket()
        }
    }
}
