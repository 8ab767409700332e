/*
 * Declares the route strings for the "mine" section, NavController helpers that navigate to them,
 * and NavGraphBuilder extensions that register each screen as a composable destination. A caller
 * builds the graph with the *Screen functions and passes them lambdas that call the navigate*
 * helpers. Each path a helper builds must match the template its *Screen function registers. For
 * example, navigateLocalLzhh("x") produces "local_lzhh/x", which matches
 * "local_lzhh/{local_place_name}". ViewModels come from the caller, so screens handed the same
 * instance share its state.
 */
package xykj.lvzhi.ui.mine.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.data.viewmodel.mine.accountbook.AccountBookLzhhViewModel
import xykj.lvzhi.data.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel
import xykj.lvzhi.ui.mine.MineRoute
import xykj.lvzhi.ui.mine.accountbook.AccountBookDetailRoute
import xykj.lvzhi.ui.mine.accountbook.AccountBookRoute
import xykj.lvzhi.ui.mine.accountbook.AddAccountBookRoute
import xykj.lvzhi.ui.mine.connection.ConnectionRoute
import xykj.lvzhi.ui.mine.explain.ExplainRoute
import xykj.lvzhi.ui.mine.localplace.AddLocalPlaceRoute
import xykj.lvzhi.ui.mine.localplace.LocalPlaceRoute
import xykj.lvzhi.ui.mine.localplace.locallzhh.AddLocalLzhhRoute
import xykj.lvzhi.ui.mine.localplace.locallzhh.LocalLzhhInfoRoute
import xykj.lvzhi.ui.mine.localplace.locallzhh.LocalLzhhRoute
import xykj.lvzhi.ui.mine.privacy.PrivacyRoute
import xykj.lvzhi.ui.mine.version.VersionRoute

const val MINE_ROUTE = "mine"
const val LOCAL_PLACE_ROUTE = "local_place"
/**
 * Argument key rather than a route; it is the placeholder name inside both the local_lzhh and
 * add_local_lzhh templates, and the key read back from the entry's arguments.
 */
const val LOCAL_PLACE_NAME = "local_place_name"
const val LOCAL_LZHH_ROUTE = "local_lzhh"

const val ADD_LOCAL_PLACE_ROUTE = "add_local_place"
const val ADD_LOCAL_LZHH_ROUTE = "add_local_lzhh"
/**
 * Key for the first path segment of the local_lzhh_info template; LOCAL_LZHH_NAME names the
 * second.
 */
const val LOCAL_LZHH_ID = "local_lzhh_id"
const val LOCAL_LZHH_NAME = "local_lzhh_name"
const val LOCAL_LZHH_INFO_ROUTE = "local_lzhh_info"
const val ACCOUNT_BOOK_ROUTE = "account_book"
const val EXPLAIN__ROUTE = "explain"
const val PRIVACY_ROUTE = "privacy"
const val VERSION_ROUTE = "version"
const val CONNECTION_ROUTE = "connection"
const val ADD_ACCOUNT_BOOK_ROUTE = "add_account_book"
const val ACCOUNT_BOOK_DETAIL_ROUTE = "account_book_detail"
/**
 * Key for the second segment of the account_book_detail template; navigateAccountBookDetail fills
 * it with its name parameter.
 */
const val ACCOUNT_BOOK_CODE = "account_book_code"
const val ACCOUNT_BOOK_ID = "account_book_id"


fun NavController.navigateMine() = navigate(MINE_ROUTE)
fun NavController.navigateLocalPlace() = navigate(LOCAL_PLACE_ROUTE)
fun NavController.navigateAddLocalPlace() = navigate(ADD_LOCAL_PLACE_ROUTE)
/**
 * The name becomes the single path segment that fills {local_place_name}. launchSingleTop stops a
 * second copy of this destination from being pushed when it is already on top of the back stack.
 */
fun NavController.navigateLocalLzhh(name:String) = navigate("$LOCAL_LZHH_ROUTE/${name}") {
    launchSingleTop = true
}
fun NavController.navigateAddLocalLzhh(name:String) = navigate("$ADD_LOCAL_LZHH_ROUTE/${name}") {
    launchSingleTop = true
}
/**
 * Segment order is id then name, matching the {local_lzhh_id}/{local_lzhh_name} template
 * registered in localLzhhInfoScreen.
 */
fun NavController.navigateLocalLzhhInfo(id:String, name:String) = navigate("$LOCAL_LZHH_INFO_ROUTE/${id}/${name}") {
    launchSingleTop = true
}

fun NavController.navigateAccountBook() = navigate(ACCOUNT_BOOK_ROUTE)
/**
 * id fills {account_book_id} and name fills {account_book_code}, in that order, so the value
 * passed as name is stored under ACCOUNT_BOOK_CODE.
 */
fun NavController.navigateAccountBookDetail(id:String,name:String) = navigate("$ACCOUNT_BOOK_DETAIL_ROUTE/${id}/${name}") {
    launchSingleTop = true
}
fun NavController.navigateAddAccountBook() = navigate(ADD_ACCOUNT_BOOK_ROUTE)
fun NavController.navigateExplain() = navigate(EXPLAIN__ROUTE)
fun NavController.navigatePrivacy() = navigate(PRIVACY_ROUTE)
fun NavController.navigateVersion() = navigate(VERSION_ROUTE)
fun NavController.navigateConnection() = navigate(CONNECTION_ROUTE)


/**
 * The callbacks are forwarded to MineRoute by position, so their order here must stay aligned with
 * MineRoute's parameter order.
 */
fun NavGraphBuilder.mineScreen(
    navigateLocalPlace: () -> Unit,
    navigateAccountBook: () -> Unit,
    navigateFavoriteFlower: () -> Unit,
    navigateFavoriteCompany: () -> Unit,
    navigateFavoriteWatchFlower: () -> Unit,
    navigateExplain: () -> Unit,
    navigatePrivacy: () -> Unit,
    navigateVersion: () -> Unit,
    navigateConnection: () -> Unit,
    homeViewModel: HomeViewModel
    ) {
    composable(MINE_ROUTE) {
        MineRoute(
            navigateLocalPlace,
            navigateAccountBook,
            navigateFavoriteFlower,
            navigateFavoriteCompany,
            navigateFavoriteWatchFlower,
            navigateExplain,
            navigatePrivacy,
            navigateVersion,
            navigateConnection,
            homeViewModel
        )
    }
}

/**
 * navigateLocalLzhh receives a place name and is expected to call NavController.navigateLocalLzhh,
 * which builds the matching "local_lzhh/<name>" path.
 */
fun NavGraphBuilder.localPlaceScreen(
    toBack: () -> Unit,
    navigateAddLocalPlace: () -> Unit,
    navigateLocalLzhh:(String)->Unit,
    localPlaceViewModel: LocalPlaceViewModel
) {
    composable(LOCAL_PLACE_ROUTE) {
        LocalPlaceRoute(toBack, navigateAddLocalPlace, navigateLocalLzhh,localPlaceViewModel)
    }
}

fun NavGraphBuilder.addLocalPlaceScreen(
    toBack: () -> Unit,
    localPlaceViewModel: LocalPlaceViewModel
) {
    composable(ADD_LOCAL_PLACE_ROUTE) {
        AddLocalPlaceRoute(toBack,localPlaceViewModel)
    }
}

fun NavGraphBuilder.localLzhhScreen(
    toBack: () -> Unit,
    navigateAddLocalLzhh: (String) -> Unit,
    navigateLocalLzhhInfo:(String,String)->Unit,
    localLzhhViewModel: LocalLzhhViewModel
) {
    // Registers a one-segment template; a path such as "local_lzhh" with no trailing segment does
    // not match it.
    composable("$LOCAL_LZHH_ROUTE/{${LOCAL_PLACE_NAME}}",  arguments = listOf(
        navArgument(LOCAL_PLACE_NAME){
            type = NavType.StringType
        },
    )) {
        // If the argument is absent, the fallback is an empty string, so LocalLzhhRoute always
        // receives a non-null place name.
        val localPlaceName = it.arguments?.getString(LOCAL_PLACE_NAME) ?:""
        LocalLzhhRoute(toBack, navigateAddLocalLzhh, navigateLocalLzhhInfo, localLzhhViewModel, localPlaceName)
    }
}

fun NavGraphBuilder.addLocalLzhhScreen(
    toBack: () -> Unit,
    localLzhhViewModel: LocalLzhhViewModel
) {
    // Uses the same LOCAL_PLACE_NAME key as localLzhhScreen, so the place name is carried from the
    // list screen into the add screen.
    composable("$ADD_LOCAL_LZHH_ROUTE/{${LOCAL_PLACE_NAME}}",  arguments = listOf(
        navArgument(LOCAL_PLACE_NAME){
            type = NavType.StringType
        },
    )) {
        // Falls back to an empty string in the same way as the list screen, so AddLocalLzhhRoute
        // gets a non-null name.
        val localPlaceName = it.arguments?.getString(LOCAL_PLACE_NAME) ?:""
        AddLocalLzhhRoute(toBack,localLzhhViewModel,localPlaceName)
    }
}

fun NavGraphBuilder.localLzhhInfoScreen(
    toBack: () -> Unit
) {
    // Matches only paths with exactly two segments after the prefix, as built by
    // navigateLocalLzhhInfo.
    composable("$LOCAL_LZHH_INFO_ROUTE/{${LOCAL_LZHH_ID}}/{${LOCAL_LZHH_NAME}}", arguments = listOf(
        navArgument(LOCAL_LZHH_ID){
            type = NavType.StringType
        },
        navArgument(LOCAL_LZHH_NAME){
            type = NavType.StringType
        }
    )) {
        LocalLzhhInfoRoute(toBack)
    }
}

fun NavGraphBuilder.accountBookScreen(
    toBack: () -> Unit,
    navigateAddAccountBook: () -> Unit,
    navigateAccountBookDetail: (String, String) -> Unit,
    accountBookViewModel: AccountBookLzhhViewModel
    ) {
    // Any AccountBookLzhhViewModel instance the caller also gives to the detail and add screens is
    // shared with them.
    composable(ACCOUNT_BOOK_ROUTE) { AccountBookRoute(toBack,navigateAddAccountBook,navigateAccountBookDetail,accountBookViewModel) }
}
fun NavGraphBuilder.accountBookDetailScreen(
    toBack: () -> Unit,
    accountBookViewModel: AccountBookLzhhViewModel
    ) {
    // Two-segment template that pairs with navigateAccountBookDetail; both segments are declared
    // as strings.
    composable("$ACCOUNT_BOOK_DETAIL_ROUTE/{${ACCOUNT_BOOK_ID}}/{${ACCOUNT_BOOK_CODE}}",arguments =  listOf(
        navArgument(ACCOUNT_BOOK_ID){
            type = NavType.StringType
        },
        navArgument(ACCOUNT_BOOK_CODE){
            type = NavType.StringType
        }
    ) ) {
        AccountBookDetailRoute(toBack,accountBookViewModel)
    }
}
fun NavGraphBuilder.addAccountBookScreen(
    toBack: () -> Unit,
    accountBookViewModel: AccountBookLzhhViewModel
    ) {
    composable(ADD_ACCOUNT_BOOK_ROUTE) { AddAccountBookRoute(toBack,accountBookViewModel) }
}
fun NavGraphBuilder.explainScreen(toBack: () -> Unit) {
    composable(EXPLAIN__ROUTE) { ExplainRoute(toBack) }
}
fun NavGraphBuilder.privacyScreen(toBack: () -> Unit) {
    composable(PRIVACY_ROUTE) { PrivacyRoute(toBack) }
}
fun NavGraphBuilder.versionScreen(toBack: () -> Unit) {
    composable(VERSION_ROUTE) { VersionRoute(toBack) }
}
fun NavGraphBuilder.connectionScreen(toBack: () -> Unit) {
    composable(CONNECTION_ROUTE) { ConnectionRoute(toBack) }
}
