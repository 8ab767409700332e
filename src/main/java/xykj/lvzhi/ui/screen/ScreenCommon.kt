/*
 * Names every navigation destination that takes no arguments as a singleton object holding one
 * fixed route string. Because the parent class is sealed, a `when` over ScreenCommon can be
 * exhaustive, and adding an object makes every such `when` handle it. Route text is written by
 * hand and not derived from the object name: GuideScreen maps to "splash_guide" and LicenseScreen
 * to "splash_license". All twenty route strings here are distinct from each other and from those
 * in ScreenCommonWithArgs, so any destination can be matched by its route alone.
 */
package xykj.lvzhi.ui.screen

/**
 * The route is fixed through the constructor and exposed read-only, and each subclass passes a
 * literal string. As data objects, the subclasses print their own names, such as "GuideScreen",
 * which differ from the route, so the route field must be used wherever navigation text is needed.
 */
sealed class ScreenCommon(val route: String) {

    //////////////////////////////////////////////////////联系客服
    //联系客服界面
    data object ConnectionScreen : ScreenCommon("connection_screen")

    ///////////////////////////////////////////////////////// 启动页面
    data object SplashScreen : ScreenCommon("splash_screen")
    //应用使用指南
    data object GuideScreen : ScreenCommon("splash_guide")
    //License页面
    data object LicenseScreen : ScreenCommon("splash_license")
    ///////////////////////////////////////////////////////// 启动页面





    /////////////////////////////////////////////////////////////////////////////////////////////花卉记账
    data object FlowerAccountBookMainScreen : ScreenCommon("flower_account_book_main_screen")
    //记账的历史
    data object FlowerAccountBookScreen : ScreenCommon("flower_account_book_screen")
    //添加记账界面
    data object AddFlowerAccountBookScreen : ScreenCommon("add_flower_account_book_screen")
    /////////////////////////////////////////////////////////////////////////////////////////////花卉记账



    ///////////////////////////////////////////////////////////////////////////////////
    //本地地点主页
    data object LocalPlaceMainScreen : ScreenCommon("local_place_main_screen")
    //添加本地地点
    data object AddLocalPlaceScreen : ScreenCommon("add_local_place_screen")
    //本地地点界面
    data object LocalPlaceScreen : ScreenCommon("local_place_screen")
    //////////////////////////////////////////////////////////////////////////////////



    ////////////////////////////////////////////////////////////////////////////////////////主界面
    data object MainScreen : ScreenCommon("main_screen")
    ////////////////////////////////////////////////////////////////////////////////////////主界面




    /////////////////////////////////////////////////////////////////////版本更新
    //版本更新界面
    data object VersionScreen : ScreenCommon("version_screen")
    /////////////////////////////////////////////////////////////////////版本更新


    ////////////////////////////////////////////////////////////////////////////////////////隐私协议
    //显示隐私协议的路由
    data object PrivacyScreen : ScreenCommon("privacy_screen")
    //说明书的路由
    data object ExplainScreen : ScreenCommon("explain_screen")
    ////////////////////////////////////////////////////////////////////////////////////////隐私协议


    //////////////////////////////////////公司诚信
    //搜索诚信公司界面
    data object SearchCompanyScreen: ScreenCommon("search_company_screen")
    //收藏的诚信公司界面
    data object FavoriteCompanyScreen:ScreenCommon("favorite_company_screen")
    //////////////////////////////////////公司诚信

    ///////////////////////////////////////搜索花色
    //搜索花色界面
    data object SearchFlowerScreen:ScreenCommon("search_flower_screen")
    //喜欢的花界面
    data object FavoriteFlowerScreen:ScreenCommon("favorite_flower_screen")
    ///////////////////////////////////////搜索花色


    ///////////////////////////////////////搜索观赏花
    //搜索观赏花界面
    data object SearchWatchFlowerScreen:ScreenCommon("search_watch_flower_screen")
    //喜欢的观赏花界面
    data object FavoriteWatchFlowerScreen:ScreenCommon("favorite_watch_flower_screen")
    ///////////////////////////////////////搜索观赏花
}
