/*
 * Builds the app's single navigation graph. It creates four Hilt view models and one
 * NavController, then registers each destination on a NavHost that starts at "home". Each
 * destination builder gets the graph builder (this) and bound method references on the controller,
 * which serve as its navigation callbacks. The hub screens (home, flower, company, watch flower,
 * mine) get forward callbacks and homeViewModel. List, search, favorite and filter screens get
 * navigateUp plus the matching info callback, and detail and static pages get only navigateUp.
 * Passing one view model instance to several builders lets, for example, an add screen and its
 * list screen work on the same state.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import xykj.lvzhi.data.viewmodel.home.HomeViewModel
import xykj.lvzhi.data.viewmodel.mine.accountbook.AccountBookLzhhViewModel
import xykj.lvzhi.data.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel
import xykj.lvzhi.ui.company.navigation.allCompanyScreen
import xykj.lvzhi.ui.company.navigation.companyBaseScreen
import xykj.lvzhi.ui.company.navigation.companyInfoScreen
import xykj.lvzhi.ui.company.navigation.companyMarketScreen
import xykj.lvzhi.ui.company.navigation.companyParkScreen
import xykj.lvzhi.ui.company.navigation.companyScenicScreen
import xykj.lvzhi.ui.company.navigation.companyScreen
import xykj.lvzhi.ui.company.navigation.companyTicketScreen
import xykj.lvzhi.ui.company.navigation.favoriteCompanyScreen
import xykj.lvzhi.ui.company.navigation.navigateToAllCompany
import xykj.lvzhi.ui.company.navigation.navigateToCompany
import xykj.lvzhi.ui.company.navigation.navigateToCompanyBase
import xykj.lvzhi.ui.company.navigation.navigateToCompanyInfo
import xykj.lvzhi.ui.company.navigation.navigateToCompanyMarket
import xykj.lvzhi.ui.company.navigation.navigateToCompanyPark
import xykj.lvzhi.ui.company.navigation.navigateToCompanyScenic
import xykj.lvzhi.ui.company.navigation.navigateToCompanyTicket
import xykj.lvzhi.ui.company.navigation.navigateToFavoriteCompany
import xykj.lvzhi.ui.company.navigation.navigateToSearchCompany
import xykj.lvzhi.ui.company.navigation.searchCompanyScreen
import xykj.lvzhi.ui.flower.navigation.aquaticFlowerScreen
import xykj.lvzhi.ui.flower.navigation.allFlowerScreen
import xykj.lvzhi.ui.flower.navigation.bedroomFlowerScreen
import xykj.lvzhi.ui.flower.navigation.dustFlowerScreen
import xykj.lvzhi.ui.flower.navigation.favoriteFlowerScreen
import xykj.lvzhi.ui.flower.navigation.flowerInfoScreen
import xykj.lvzhi.ui.flower.navigation.flowerScreen
import xykj.lvzhi.ui.flower.navigation.formaldehydeFlowerScreen
import xykj.lvzhi.ui.flower.navigation.herbaceousFlowerScreen
import xykj.lvzhi.ui.flower.navigation.hydroponicsFlowerScreen
import xykj.lvzhi.ui.flower.navigation.indoorFlowerScreen
import xykj.lvzhi.ui.flower.navigation.navigateToAllFlower
import xykj.lvzhi.ui.flower.navigation.navigateToAquaticFlower
import xykj.lvzhi.ui.flower.navigation.navigateToBedroomFlower
import xykj.lvzhi.ui.flower.navigation.navigateToDustFlower
import xykj.lvzhi.ui.flower.navigation.navigateToFavoriteFlower
import xykj.lvzhi.ui.flower.navigation.navigateToFlower
import xykj.lvzhi.ui.flower.navigation.navigateToFlowerInfo
import xykj.lvzhi.ui.flower.navigation.navigateToFormaldehydeFlower
import xykj.lvzhi.ui.flower.navigation.navigateToHerbaceousFlower
import xykj.lvzhi.ui.flower.navigation.navigateToHydroponicsFlower
import xykj.lvzhi.ui.flower.navigation.navigateToIndoorFlower
import xykj.lvzhi.ui.flower.navigation.navigateToNewHouseFlower
import xykj.lvzhi.ui.flower.navigation.navigateToOutdoorFlower
import xykj.lvzhi.ui.flower.navigation.navigateToParlorFlower
import xykj.lvzhi.ui.flower.navigation.navigateToSearchFlower
import xykj.lvzhi.ui.flower.navigation.navigateToSucculentFlower
import xykj.lvzhi.ui.flower.navigation.navigateToViewFlowerFlower
import xykj.lvzhi.ui.flower.navigation.navigateToViewLeafFlower
import xykj.lvzhi.ui.flower.navigation.navigateToWoodyFlower
import xykj.lvzhi.ui.flower.navigation.newHouseFlowerScreen
import xykj.lvzhi.ui.flower.navigation.outdoorFlowerScreen
import xykj.lvzhi.ui.flower.navigation.parlorFlowerScreen
import xykj.lvzhi.ui.flower.navigation.searchFlowerScreen
import xykj.lvzhi.ui.flower.navigation.succulentFlowerScreen
import xykj.lvzhi.ui.flower.navigation.viewFlowerFlowerScreen
import xykj.lvzhi.ui.flower.navigation.viewLeafFlowerScreen
import xykj.lvzhi.ui.flower.navigation.woodyFlowerScreen
import xykj.lvzhi.ui.home.navigation.homeScreen
import xykj.lvzhi.ui.mine.navigation.accountBookDetailScreen
import xykj.lvzhi.ui.mine.navigation.accountBookScreen
import xykj.lvzhi.ui.mine.navigation.addAccountBookScreen
import xykj.lvzhi.ui.mine.navigation.addLocalLzhhScreen
import xykj.lvzhi.ui.mine.navigation.addLocalPlaceScreen
import xykj.lvzhi.ui.mine.navigation.connectionScreen
import xykj.lvzhi.ui.mine.navigation.explainScreen
import xykj.lvzhi.ui.mine.navigation.localLzhhInfoScreen
import xykj.lvzhi.ui.mine.navigation.localLzhhScreen
import xykj.lvzhi.ui.mine.navigation.localPlaceScreen
import xykj.lvzhi.ui.mine.navigation.mineScreen
import xykj.lvzhi.ui.mine.navigation.navigateToAccountBook
import xykj.lvzhi.ui.mine.navigation.navigateToAccountBookDetail
import xykj.lvzhi.ui.mine.navigation.navigateToAddAccountBook
import xykj.lvzhi.ui.mine.navigation.navigateToAddLocalLzhh
import xykj.lvzhi.ui.mine.navigation.navigateToAddLocalPlace
import xykj.lvzhi.ui.mine.navigation.navigateToConnection
import xykj.lvzhi.ui.mine.navigation.navigateToExplain
import xykj.lvzhi.ui.mine.navigation.navigateToLocalLzhh
import xykj.lvzhi.ui.mine.navigation.navigateToLocalLzhhInfo
import xykj.lvzhi.ui.mine.navigation.navigateToLocalPlace
import xykj.lvzhi.ui.mine.navigation.navigateToMine
import xykj.lvzhi.ui.mine.navigation.navigateToPrivacy
import xykj.lvzhi.ui.mine.navigation.navigateToVersion
import xykj.lvzhi.ui.mine.navigation.privacyScreen
import xykj.lvzhi.ui.mine.navigation.versionScreen
import xykj.lvzhi.ui.watchflower.navigation.allWatchFlowerScreen
import xykj.lvzhi.ui.watchflower.navigation.favoriteWatchFlowerScreen
import xykj.lvzhi.ui.watchflower.navigation.navigateToAllWatchFlower
import xykj.lvzhi.ui.watchflower.navigation.navigateToFavoriteWatchFlower
import xykj.lvzhi.ui.watchflower.navigation.navigateToSearchWatchFlower
import xykj.lvzhi.ui.watchflower.navigation.navigateToWatchFlower
import xykj.lvzhi.ui.watchflower.navigation.navigateToWatchFlowerInfo
import xykj.lvzhi.ui.watchflower.navigation.searchWatchFlowerScreen
import xykj.lvzhi.ui.watchflower.navigation.watchFlowerInfoScreen
import xykj.lvzhi.ui.watchflower.navigation.watchFlowerScreen

/**
 * The graph is declared once per composition of this function. Every builder call below only adds
 * destinations. Nothing is drawn until the NavHost resolves the current back-stack entry.
 */
@Composable
fun LzhhNavHost(){

    // View models shared by several destinations of the graph
    val homeViewModel = hiltViewModel<HomeViewModel>()
    // This one instance goes to the account book list, add and detail screens. Changes made on one
    // of those screens are therefore seen by the others while this owner lives, with no need to
    // pass results through the back stack.
    val accountBookViewModel = hiltViewModel<AccountBookLzhhViewModel>()
    // Shared by homeScreen, localPlaceScreen and addLocalPlaceScreen, so the home page and the
    // place screens read the same instance.
    val localPlaceViewModel = hiltViewModel<LocalPlaceViewModel>()
    // Only localLzhhScreen and addLocalLzhhScreen receive this instance. localLzhhInfoScreen is
    // not given it.
    val localLzhhViewModel = hiltViewModel<LocalLzhhViewModel>()

    // Every callback below is a bound reference such as navController::navigateUp that captures
    // this instance. All destinations therefore push onto and pop from one back stack.
    val navController = rememberNavController()

    // startDestination must equal a route registered by one of the builders below. Otherwise the
    // NavHost cannot find its start destination when it builds the graph.
    NavHost(navController = navController, startDestination = "home") {
        // The home page gets 39 navigation callbacks: 4 for watch flower, 9 for company, 18 for
        // flower, then 8 more. It also gets both homeViewModel and localPlaceViewModel. The
        // arguments are positional. Where two callbacks share a function type, swapping them still
        // compiles but opens the wrong screen, so this order must follow homeScreen's parameter
        // order.
        homeScreen(this,        //首页
            navController::navigateToSearchWatchFlower,
            navController::navigateToFavoriteWatchFlower,
            navController::navigateToAllWatchFlower,
            navController::navigateToWatchFlowerInfo,
            navController::navigateToSearchCompany,
            navController::navigateToFavoriteCompany,
            navController::navigateToAllCompany,
            navController::navigateToCompanyMarket,
            navController::navigateToCompanyBase,
            navController::navigateToCompanyPark,
            navController::navigateToCompanyScenic,
            navController::navigateToCompanyTicket,
            navController::navigateToCompanyInfo,
            navController::navigateToSearchFlower,
            navController::navigateToFavoriteFlower,
            navController::navigateToAllFlower,
            navController::navigateToNewHouseFlower,
            navController::navigateToIndoorFlower,
            navController::navigateToOutdoorFlower,
            navController::navigateToParlorFlower,
            navController::navigateToBedroomFlower,
            navController::navigateToViewFlowerFlower,
            navController::navigateToViewLeafFlower,
            navController::navigateToHerbaceousFlower,
            navController::navigateToWoodyFlower,
            navController::navigateToAquaticFlower,
            navController::navigateToHydroponicsFlower,
            navController::navigateToSucculentFlower,
            navController::navigateToFormaldehydeFlower,
            navController::navigateToDustFlower,
            navController::navigateToFlowerInfo,
            navController::navigateToFlower,
            navController::navigateToCompany,
            navController::navigateToWatchFlower,
            navController::navigateToMine,
            navController::navigateToLocalPlace,
            navController::navigateToAccountBook,
            navController::navigateToExplain,
            navController::navigateToLocalLzhh,
            homeViewModel,
            localPlaceViewModel)

        // Receives the same 18 flower callbacks, in the same order as the flower block passed to
        // homeScreen, plus homeViewModel. It is given no navigateUp.
        flowerScreen(this,      //所有花卉
            navController::navigateToSearchFlower,
            navController::navigateToFavoriteFlower,
            navController::navigateToAllFlower,
            navController::navigateToNewHouseFlower,
            navController::navigateToIndoorFlower,
            navController::navigateToOutdoorFlower,
            navController::navigateToParlorFlower,
            navController::navigateToBedroomFlower,
            navController::navigateToViewFlowerFlower,
            navController::navigateToViewLeafFlower,
            navController::navigateToHerbaceousFlower,
            navController::navigateToWoodyFlower,
            navController::navigateToAquaticFlower,
            navController::navigateToHydroponicsFlower,
            navController::navigateToSucculentFlower,
            navController::navigateToFormaldehydeFlower,
            navController::navigateToDustFlower,
            navController::navigateToFlowerInfo,
            homeViewModel)

        // Detail pages receive only navigateUp, so leaving them always pops back to whichever
        // screen opened them.
        flowerInfoScreen(this,  //花卉详情
            navController::navigateUp)

        // This list pattern repeats through the file: navigateUp first, then the info callback.
        allFlowerScreen(this,   //全部花卉
            navController::navigateUp,
            navController::navigateToFlowerInfo)

        searchFlowerScreen(this,    //花卉搜索
            navController::navigateUp,
            navController::navigateToFlowerInfo)

        // Favorites can be opened from the home page, the flower hub and mine. Because navigateUp
        // pops the back stack, the user returns to whichever of these pushed this entry.
        favoriteFlowerScreen(this,  //花卉收藏
            navController::navigateUp,
            navController::navigateToFlowerInfo)

        //花卉筛选
        newHouseFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        // Each filter screen is wired the same way as the list screens. Adding a filter takes a
        // builder here plus its navigateTo function in both homeScreen's and flowerScreen's
        // argument lists, at the slot matching their parameters.
        indoorFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        outdoorFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        parlorFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        bedroomFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        viewFlowerFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        viewLeafFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        herbaceousFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        woodyFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        aquaticFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        hydroponicsFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        succulentFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        formaldehydeFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)
        dustFlowerScreen(this,navController::navigateUp, navController::navigateToFlowerInfo)

        // Gets the 9 company callbacks in the same order as the company block of homeScreen, plus
        // the shared homeViewModel.
        companyScreen(this,     //绿之华企
            navController::navigateToSearchCompany,
            navController::navigateToFavoriteCompany,
            navController::navigateToAllCompany,
            navController::navigateToCompanyMarket,
            navController::navigateToCompanyBase,
            navController::navigateToCompanyPark,
            navController::navigateToCompanyScenic,
            navController::navigateToCompanyTicket,
            navController::navigateToCompanyInfo,
            homeViewModel)

        // Company detail is reached from the hub, from home and from every company list below. It
        // exits only by navigateUp.
        companyInfoScreen(this, //绿之华企详情
            navController::navigateUp)

        // This list and the five category lists after it are wired the same way. Each offers back
        // and company detail only.
        allCompanyScreen(this,  //所有平台
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        companyMarketScreen(this,   //园艺花卉
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        companyBaseScreen(this,     //园艺基地
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        companyParkScreen(this,     //园艺公园
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        companyScenicScreen(this,   //园艺风景
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        companyTicketScreen(this,   //观赏门票
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        // Search works like a list. Opening a result pushes detail on top of search, so back from
        // detail returns to the search screen.
        searchCompanyScreen(this,   //绿之华企搜索
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        // Also reachable from mine through navigateToFavoriteCompany, so back returns to mine in
        // that case.
        favoriteCompanyScreen(this, //绿之华企收藏
            navController::navigateUp,
            navController::navigateToCompanyInfo)

        // Gets the same four watch-flower callbacks, in the same order, that homeScreen gets for
        // this section, plus homeViewModel.
        watchFlowerScreen(this, //看花
            navController::navigateToSearchWatchFlower,
            navController::navigateToFavoriteWatchFlower,
            navController::navigateToAllWatchFlower,
            navController::navigateToWatchFlowerInfo,
            homeViewModel)

        watchFlowerInfoScreen(this, //看花详情
            navController::navigateUp)

        // Every watch-flower list opens the same detail destination and returns by popping.
        allWatchFlowerScreen(this,  //所有看花风景
            navController::navigateUp,
            navController::navigateToWatchFlowerInfo)

        searchWatchFlowerScreen(this,   //看花搜索
            navController::navigateUp,
            navController::navigateToWatchFlowerInfo)

        // Also opened from mine, where back returns to mine.
        favoriteWatchFlowerScreen(this, //看花收藏
            navController::navigateUp,
            navController::navigateToWatchFlowerInfo)


        // Gets nine callbacks. It reuses the three favorite navigations of the flower, company and
        // watch-flower sections rather than separate destinations. It gets homeViewModel but
        // neither localPlaceViewModel nor accountBookViewModel.
        mineScreen(this,        //我的
            navController::navigateToLocalPlace,
            navController::navigateToAccountBook,
            navController::navigateToFavoriteFlower,
            navController::navigateToFavoriteCompany,
            navController::navigateToFavoriteWatchFlower,
            navController::navigateToExplain,
            navController::navigateToPrivacy,
            navController::navigateToVersion,
            navController::navigateToConnection,
            homeViewModel)

        // Can open the add screen and the local lzhh list. It shares localPlaceViewModel with home
        // and addLocalPlaceScreen.
        localPlaceScreen(this,      //地点
            navController::navigateUp,
            navController::navigateToAddLocalPlace,
            navController::navigateToLocalLzhh,
            localPlaceViewModel)

        // After navigateUp, localPlaceScreen still reads the same view model instance, so state
        // changed here is already there on return.
        addLocalPlaceScreen(this,
            navController::navigateUp,
            localPlaceViewModel)

        // Opens add and info screens, and holds the localLzhhViewModel that it shares with
        // addLocalLzhhScreen.
        localLzhhScreen(this, //本地绿之花企
            navController::navigateUp,
            navController::navigateToAddLocalLzhh,
            navController::navigateToLocalLzhhInfo,
            localLzhhViewModel)

        // Shares localLzhhViewModel with the list, so nothing has to be handed back on navigateUp.
        addLocalLzhhScreen(this,
            navController::navigateUp,
            localLzhhViewModel)

        // Receives only navigateUp and no view model.
        localLzhhInfoScreen(this,
            navController::navigateUp)

        // The list shares accountBookViewModel with the add and detail screens.
        // navigateToAccountBookDetail pushes the detail entry on top of this one.
        accountBookScreen(this,     //记账列表
            navController::navigateUp,
            navController::navigateToAddAccountBook,
            navController::navigateToAccountBookDetail,
            accountBookViewModel)

        // Uses the same instance as the list and detail screens, so state changed here is seen by
        // them.
        addAccountBookScreen(this,  //添加记账
            navController::navigateUp,
            accountBookViewModel)

        // Gets the shared account book view model as well as navigateUp. Unlike the other detail
        // pages, it can draw on state held by the list.
        accountBookDetailScreen(this,   //记账详情
            navController::navigateUp,
            accountBookViewModel)

        // This and the following three pages take only navigateUp and no view model. They are
        // reachable from mine, and explain is also reachable from home.
        explainScreen(this, //使用说明
            navController::navigateUp)

        privacyScreen(this, //隐私协议
            navController::navigateUp)

        versionScreen(this, //版本信息
            navController::navigateUp)

        connectionScreen(this,  //联系我们
            navController::navigateUp)
    }
}
