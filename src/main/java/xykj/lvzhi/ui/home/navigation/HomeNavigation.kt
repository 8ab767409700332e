/*
 * Adds the "home" destination to a navigation graph and provides a NavController helper that opens
 * it. The graph builder makes no routing decisions of its own: the caller supplies every
 * navigation callback and both view models, and they are passed unchanged to HomeRoute. The home
 * screen can therefore reach other destinations only by calling those callbacks. Any change to
 * HomeRoute's parameters means updating homeScreen's parameter list and the forwarding call
 * together.
 */
package xykj.lvzhi.ui.home.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.data.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.ui.home.HomeRoute

const val HOME_ROUTE = "home"

/**
 * launchSingleTop stops a second home entry from being pushed when home is already on top of the
 * back stack. Unlike the guide helper, this one pops nothing, so earlier entries stay beneath
 * home.
 */
fun NavController.navigateToHome() {
    navigate(HOME_ROUTE) {
        launchSingleTop = true
    }
}

/**
 * Callbacks typed (String, String) or (String) pass their arguments straight through to the
 * caller's lambdas, and this file gives those strings no meaning or checks. The caller supplies
 * the view models rather than the destination creating them, so the home entry uses the same
 * instances the caller holds.
 */
fun NavGraphBuilder.homeScreen(
    navigateAllWatchFlower: () -> Unit,
    navigateSearchWatchFlower: () -> Unit,
    navigateFavoriteWatchFlower: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit,
    navigateAllCompany: () -> Unit,
    navigateSearchCompany: () -> Unit,
    navigateFavoriteCompany: () -> Unit,
    navigateMarket: () -> Unit,
    navigateBase: () -> Unit,
    navigatePark: () -> Unit,
    navigateScenic: () -> Unit,
    navigateTicket: () -> Unit,
    navigateCompanyInfo: (String, String) -> Unit,
    navigateAllFlower: () -> Unit,
    navigateSearchFlower: () -> Unit,
    navigateFavoriteFlower: () -> Unit,
    navigateNewHouseFlower: () -> Unit,
    navigateViewFlowerFlower: () -> Unit,
    navigateViewLeafFlower: () -> Unit,
    navigateHerbaceousFlower: () -> Unit,
    navigateWoodyFlower: () -> Unit,
    navigateAquaticFlower: () -> Unit,
    navigateHydroponicsFlower: () -> Unit,
    navigateSucculentFlower: () -> Unit,
    navigateIndoorFlower: () -> Unit,
    navigateOutdoorFlower: () -> Unit,
    navigateParlorFlower: () -> Unit,
    navigateBedroomFlower: () -> Unit,
    navigateFormaldehydeFlower: () -> Unit,
    navigateDustFlower: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
    navigateLocalPlace: () -> Unit,
    navigateAccountBook: () -> Unit,
    navigateExplain: () -> Unit,
    navigatePrivacy: () -> Unit,
    navigateVersion: () -> Unit,
    navigateConnection: () -> Unit,
    navigateAddLocalPlace: () -> Unit,
    navigateLocalLzhh: (String) -> Unit,
    homeViewModel: HomeViewModel,
    localPlaceViewModel: LocalPlaceViewModel
) {
    // This lambda runs whenever the home back-stack entry is composed. It captures homeScreen's
    // parameters, so it uses the callbacks fixed when the graph was built.
    composable(HOME_ROUTE) {
        // The two view models are passed by position after named arguments. Kotlin accepts this
        // only while every named argument before them stays at its declared position in HomeRoute,
        // so reordering either list can stop this call from compiling.
        HomeRoute(
            navigateAllWatchFlower = navigateAllWatchFlower,
            navigateSearchWatchFlower = navigateSearchWatchFlower,
            navigateFavoriteWatchFlower = navigateFavoriteWatchFlower,
            navigateWatchFlowerInfo = navigateWatchFlowerInfo,
            navigateAllCompany = navigateAllCompany,
            navigateSearchCompany = navigateSearchCompany,
            navigateFavoriteCompany = navigateFavoriteCompany,
            navigateMarket = navigateMarket,
            navigateBase = navigateBase,
            navigatePark = navigatePark,
            navigateScenic = navigateScenic,
            navigateTicket = navigateTicket,
            navigateCompanyInfo = navigateCompanyInfo,
            navigateAllFlower = navigateAllFlower,
            navigateSearchFlower = navigateSearchFlower,
            navigateFavoriteFlower = navigateFavoriteFlower,
            navigateNewHouseFlower = navigateNewHouseFlower,
            navigateViewFlowerFlower = navigateViewFlowerFlower,
            navigateViewLeafFlower = navigateViewLeafFlower,
            navigateHerbaceousFlower = navigateHerbaceousFlower,
            navigateWoodyFlower = navigateWoodyFlower,
            navigateAquaticFlower = navigateAquaticFlower,
            navigateHydroponicsFlower = navigateHydroponicsFlower,
            navigateSucculentFlower = navigateSucculentFlower,
            navigateIndoorFlower = navigateIndoorFlower,
            navigateOutdoorFlower = navigateOutdoorFlower,
            navigateParlorFlower = navigateParlorFlower,
            navigateBedroomFlower = navigateBedroomFlower,
            navigateFormaldehydeFlower = navigateFormaldehydeFlower,
            navigateDustFlower = navigateDustFlower,
            navigateFlowerInfo = navigateFlowerInfo,
            navigateLocalPlace = navigateLocalPlace,
            navigateAccountBook = navigateAccountBook,
            navigateExplain = navigateExplain,
            navigatePrivacy = navigatePrivacy,
            navigateVersion = navigateVersion,
            navigateConnection = navigateConnection,
            navigateAddLocalPlace = navigateAddLocalPlace,
            navigateLocalLzhh = navigateLocalLzhh,
            homeViewModel,
            localPlaceViewModel
        )
    }
}
