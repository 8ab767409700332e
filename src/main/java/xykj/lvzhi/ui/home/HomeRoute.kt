/*
 * Builds the app's main screen: a horizontal pager of five top-level sections above a bottom bar
 * whose tabs come from MainBottomBarType.entries. HomeRoute only forwards its navigation callbacks
 * and view models to HomeScreen, which hands each section the subset of callbacks it needs and
 * shares one HomeViewModel across all of them. Two pieces of state are kept in step: the pager's
 * current page and a saved route string that the bar shows as selected. A swipe changes the page
 * and an effect copies it into the route, while a tab tap sets the route and scrolls the pager.
 */
package xykj.lvzhi.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import xykj.lvzhi.data.enums.MainBottomBarType
import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.data.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.ui.common.LzhhBottomAppBar
import xykj.lvzhi.ui.company.CompanyRoute
import xykj.lvzhi.ui.flower.FlowerRoute
import xykj.lvzhi.ui.garden.GardenRoute
import xykj.lvzhi.ui.mine.MineRoute
import xykj.lvzhi.ui.watchflower.WatchFlowerRoute

/**
 * Passes every argument straight through to HomeScreen, so callers depend only on this entry point
 * and HomeScreen can change its layout without touching the call site.
 */
@Composable
fun HomeRoute(
    navigateAllWatchFlower: () -> Unit,
    navigateSearchWatchFlower: () -> Unit,
    navigateFavoriteWatchFlower: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit,
    navigateAllCompany:()->Unit,
    navigateSearchCompany: () -> Unit,
    navigateFavoriteCompany:()->Unit,
    navigateMarket: () -> Unit,
    navigateBase:()->Unit,
    navigatePark:()->Unit,
    navigateScenic:()->Unit,
    navigateTicket:()->Unit,
    navigateCompanyInfo: (String,String) -> Unit,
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
    navigateFlowerInfo: (String,String) -> Unit,
    navigateLocalPlace:()->Unit,
    navigateAccountBook:()->Unit,
    navigateExplain:()->Unit,
    navigatePrivacy:()->Unit,
    navigateVersion:()->Unit,
    navigateConnection:()->Unit,
    navigateAddLocalPlace:()->Unit,
    navigateLocalLzhh:(String)->Unit,
    homeViewModel: HomeViewModel,
    localPlaceViewModel: LocalPlaceViewModel,
) {
    // Arguments are positional, so their order must match HomeScreen's parameter list exactly;
    // many are same-typed () -> Unit lambdas, and swapping two of them would still compile but
    // wire a button to the wrong destination.
    HomeScreen(
        navigateAllWatchFlower,
        navigateSearchWatchFlower,
        navigateFavoriteWatchFlower,
        navigateWatchFlowerInfo,
        navigateAllCompany,
        navigateSearchCompany,
        navigateFavoriteCompany,
        navigateMarket,
        navigateBase,
        navigatePark,
        navigateScenic,
        navigateTicket,
        navigateCompanyInfo,
        navigateAllFlower,
        navigateSearchFlower,
        navigateFavoriteFlower,
        navigateNewHouseFlower,
        navigateViewFlowerFlower,
        navigateViewLeafFlower,
        navigateHerbaceousFlower,
        navigateWoodyFlower,
        navigateAquaticFlower,
        navigateHydroponicsFlower,
        navigateSucculentFlower,
        navigateIndoorFlower,
        navigateOutdoorFlower,
        navigateParlorFlower,
        navigateBedroomFlower,
        navigateFormaldehydeFlower,
        navigateDustFlower,
        navigateFlowerInfo,
        navigateLocalPlace,
        navigateAccountBook,
        navigateExplain,
        navigatePrivacy,
        navigateVersion,
        navigateConnection,
        navigateAddLocalPlace,
        navigateLocalLzhh,
        homeViewModel,
        localPlaceViewModel
    )
}


/**
 * Three index spaces must agree here: the pager page, the bar's tab index and the order of
 * MainBottomBarType.entries. The when below fixes which section sits at each index, so reordering
 * the enum without reordering the branches would make the bar label one section while showing
 * another.
 */
@Composable
fun HomeScreen(
    navigateAllWatchFlower: () -> Unit,
    navigateSearchWatchFlower: () -> Unit,
    navigateFavoriteWatchFlower: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit,
    navigateAllCompany:()->Unit,
    navigateSearchCompany: () -> Unit,
    navigateFavoriteCompany:()->Unit,
    navigateMarket: () -> Unit,
    navigateBase:()->Unit,
    navigatePark:()->Unit,
    navigateScenic:()->Unit,
    navigateTicket:()->Unit,
    navigateCompanyInfo: (String,String) -> Unit,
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
    navigateFlowerInfo: (String,String) -> Unit,
    navigateLocalPlace:()->Unit,
    navigateAccountBook:()->Unit,
    navigateExplain:()->Unit,
    navigatePrivacy:()->Unit,
    navigateVersion:()->Unit,
    navigateConnection:()->Unit,
    navigateAddLocalPlace:()->Unit,
    navigateLocalLzhh:(String)->Unit,
    homeViewModel: HomeViewModel,
    localPlaceViewModel: LocalPlaceViewModel,
) {
    // The selected route is stored with rememberSaveable, so it survives configuration changes and
    // process recreation. The pager state is held by rememberPagerState, which is saved
    // separately, so the two are kept in step by tap handling and by following the pager's page.
    val state = rememberSaveable { mutableStateOf(MainBottomBarType.GARDEN.route) }
    // The scope belongs to this composition, so a scroll launched from a tap is cancelled if
    // HomeScreen leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // The pager takes weight(1f), so the bar is measured first at its own height and the pager
    // fills whatever space is left above it.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The page count follows entries.size, and the start page 2 is the one the when below
        // renders as GardenRoute.
        val pagerState = rememberPagerState(initialPage = 2) { MainBottomBarType.entries.size }
        // Keyed on currentPage, the effect restarts on each page change and writes that page's
        // route into the saved state, so a swipe updates the bar's selection without any tap.
        LaunchedEffect(pagerState.currentPage) {
            // For example, swiping from page 2 to page 3 sets state to entries[3].route.
            state.value = MainBottomBarType.entries[pagerState.currentPage].route
        }
        // Pages are composed lazily, so a section's route composable runs only when its page is on
        // screen or being scrolled into view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { curPage ->
            when (curPage) {
                // The when has branches only for pages 0 to 4, so any further page the count
                // allows would render empty.
                0 -> FlowerRoute(
                    navigateAllFlower,
                    navigateSearchFlower,
                    navigateFavoriteFlower,
                    navigateNewHouseFlower,
                    navigateViewFlowerFlower,
                    navigateViewLeafFlower,
                    navigateHerbaceousFlower,
                    navigateWoodyFlower,
                    navigateAquaticFlower,
                    navigateHydroponicsFlower,
                    navigateSucculentFlower,
                    navigateIndoorFlower,
                    navigateOutdoorFlower,
                    navigateParlorFlower,
                    navigateBedroomFlower,
                    navigateFormaldehydeFlower,
                    navigateDustFlower,
                    navigateFlowerInfo,
                    homeViewModel
                )

                // navigateCompanyInfo is shared with the garden page, so both open company details
                // through the same callback.
                1 -> CompanyRoute(
                    navigateAllCompany,
                    navigateSearchCompany,
                    navigateFavoriteCompany,
                    navigateMarket,
                    navigateBase,
                    navigatePark,
                    navigateScenic,
                    navigateTicket,
                    navigateCompanyInfo,
                    homeViewModel
                )

                // The only page that receives localPlaceViewModel; every other page gets
                // homeViewModel alone.
                2 -> GardenRoute(
                    navigateAddLocalPlace,
                    navigateLocalLzhh,
                    navigateCompanyInfo,
                    homeViewModel,
                    localPlaceViewModel
                )

                // The favorite callback here is also handed to MineRoute, so both pages open the
                // same favorites destination.
                3 -> WatchFlowerRoute(
                    navigateAllWatchFlower,
                    navigateSearchWatchFlower,
                    navigateFavoriteWatchFlower,
                    navigateWatchFlowerInfo,
                    homeViewModel
                )

                // This page reuses the favorite callbacks of the flower, company and watch-flower
                // pages instead of taking its own.
                4 -> MineRoute(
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
        // The bar receives the full entry list, a tap handler given the tapped index, and the
        // currently selected route string.
        LzhhBottomAppBar(
            MainBottomBarType.entries, {
                // Setting the route first makes the tab highlight change at once instead of
                // waiting for the scroll to run; the effect above then writes the same route again
                // when currentPage changes.
                state.value = MainBottomBarType.entries[it].route
                // This uses scrollToPage, which jumps straight to the page with no animation. It
                // must run in a coroutine because scrollToPage is a suspend function. A swipe
                // updates the selection through the effect that follows the pager's current page.
                coroutineScope.launch { pagerState.scrollToPage(it) }
            }, state.value,
            Modifier
        )
    }
}
