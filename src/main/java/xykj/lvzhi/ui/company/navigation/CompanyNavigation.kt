/*
 * Defines the route strings for the company section and pairs each with a NavController extension
 * that opens it and a NavGraphBuilder extension that registers its screen. The graph extensions
 * take plain callbacks instead of a NavController, so the caller wires them together, for example
 * by passing the navigate functions defined here. All list-style screens share the same callback
 * shape: one back action and one (id, name) action that leads to the info screen. Only the info
 * route carries arguments, built as extra path segments after its base route.
 */
package xykj.lvzhi.ui.company.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.ui.company.AllCompanyRoute
import xykj.lvzhi.ui.company.CompanyInfoRoute
import xykj.lvzhi.ui.company.CompanyRoute
import xykj.lvzhi.ui.company.FavoriteCompanyRoute
import xykj.lvzhi.ui.company.SearchCompanyRoute
import xykj.lvzhi.ui.company.companycategory.BaseRoute
import xykj.lvzhi.ui.company.companycategory.MarketRoute
import xykj.lvzhi.ui.company.companycategory.ParkRoute
import xykj.lvzhi.ui.company.companycategory.ScenicRoute
import xykj.lvzhi.ui.company.companycategory.TicketRoute

/**
 * Each constant here must match exactly between the navigate call and the composable registration;
 * a mismatch makes navigate fail to find a destination.
 */
const val COMPANY_ROUTE = "company"
const val COMPANY_INFO_ROUTE = "company_info"
/**
 * These two names appear both as placeholders in the info route pattern and as argument keys, so
 * renaming one side alone breaks argument lookup.
 */
const val COMPANY_ID = "company_id"

const val COMPANY_NAME = "company_name"

const val ALL_COMPANY_ROUTE = "all_company"

const val SEARCH_COMPANY_ROUTE = "search_company"

const val FAVORITE_COMPANY_ROUTE = "favorite_company"

const val COMPANY_MARKET_ROUTE = "company_market"

const val COMPANY_BASE_ROUTE = "company_base"

const val COMPANY_PARK_ROUTE = "company_park"

const val COMPANY_SCENIC_ROUTE = "company_scenic"

const val COMPANY_TICKET_ROUTE = "company_ticket"

//企业中心Module包含 company、company_info、all_company、search_company、favorite_company
fun NavController.navigateCompanyMarket() {
    // launchSingleTop keeps a second copy of this destination from being pushed when it is already
    // on top of the back stack, for example after a double tap. The other navigate functions below
    // set the same option.
    this.navigate(COMPANY_MARKET_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateCompanyBase() {
    this.navigate(COMPANY_BASE_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateCompanyPark() {
    this.navigate(COMPANY_PARK_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateCompanyScenic() {
    this.navigate(COMPANY_SCENIC_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateCompanyTicket() {
    this.navigate(COMPANY_TICKET_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateCompany() {
    this.navigate(COMPANY_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateCompanyInfo(id: String, name: String) {
    // The id and name are inserted as raw path segments, e.g. id "12" and name "abc" give
    // "company_info/12/abc". Each value must therefore form a single segment for the route to
    // match the pattern registered in companyInfoScreen.
    this.navigate("$COMPANY_INFO_ROUTE/$id/$name") { launchSingleTop = true }
}

fun NavController.navigateAllCompany() {
    this.navigate(ALL_COMPANY_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateSearchCompany() {
    this.navigate(SEARCH_COMPANY_ROUTE) { launchSingleTop = true }
}

fun NavController.navigateFavoriteCompany() {
    this.navigate(FAVORITE_COMPANY_ROUTE) { launchSingleTop = true }
}

/**
 * The hub screen only forwards its ten parameters to CompanyRoute in the same order. The order of
 * the arguments in the call below must follow CompanyRoute's parameter order.
 */
fun NavGraphBuilder.companyScreen(
    navigateAllCompany: () -> Unit,
    navigateSearchCompany: () -> Unit,
    navigateFavoriteCompany: () -> Unit,
    navigateMarket: () -> Unit,
    navigateBase: () -> Unit,
    navigatePark: () -> Unit,
    navigateScenic: () -> Unit,
    navigateTicket: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit,
    homeViewModel: HomeViewModel
) {
    composable(route = COMPANY_ROUTE) {
        CompanyRoute(
            navigateAllCompany, navigateSearchCompany, navigateFavoriteCompany,
            navigateMarket, navigateBase, navigatePark, navigateScenic, navigateTicket,
            navigateCompanyInfo, homeViewModel
        )
    }
}

fun NavGraphBuilder.companyInfoScreen(toBack: () -> Unit) {
    // The pattern gives company_id and company_name as required path arguments. Both are declared
    // as strings, so they reach the back stack entry's arguments as text, with no number parsing.
    composable(
        route = "$COMPANY_INFO_ROUTE/{$COMPANY_ID}/{$COMPANY_NAME}",
        arguments = listOf(navArgument(COMPANY_ID) {
            type = NavType.StringType
        }, navArgument(COMPANY_NAME) { type = NavType.StringType })
    ) {
        // Only the back action is passed here. The id and name arrive through the back stack
        // entry's arguments, not as parameters of CompanyInfoRoute.
        CompanyInfoRoute(toBack)
    }
}

fun NavGraphBuilder.allCompanyScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    // This screen and the six below have no route arguments. Each gets the same back and open-info
    // callbacks, so any of them can lead to the one info screen.
    composable(route = ALL_COMPANY_ROUTE) {
        AllCompanyRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.searchCompanyScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    composable(route = SEARCH_COMPANY_ROUTE) {
        SearchCompanyRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.favoriteCompanyScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    composable(route = FAVORITE_COMPANY_ROUTE) {
        FavoriteCompanyRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.companyMarketScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    // The five category screens each use a fixed route with no arguments. They differ only in
    // which Route composable they show.
    composable(route = COMPANY_MARKET_ROUTE) {
        MarketRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.companyBaseScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    composable(route = COMPANY_BASE_ROUTE) {
        BaseRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.companyParkScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    composable(route = COMPANY_PARK_ROUTE) {
        ParkRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.companyScenicScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    composable(route = COMPANY_SCENIC_ROUTE) {
        ScenicRoute(toBack, navigateCompanyInfo)
    }
}

fun NavGraphBuilder.companyTicketScreen(
    toBack: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit
) {
    composable(route = COMPANY_TICKET_ROUTE) {
        TicketRoute(toBack, navigateCompanyInfo)
    }
}
