/*
 * Holds every navigation route string of the app as a data object of one sealed class, grouped by
 * feature, and builds argument-carrying paths from them. A caller picks an object, reads route for
 * a plain destination or calls withArgs to append encoded path segments; the destination declares
 * matching placeholders. Because the class is sealed, a when over ScreenRoute can be checked for
 * completeness.
 */
package xykj.lvzhi.ui.screenroute

import android.net.Uri

/**
 * Routes of LvZhiNavGraph. Each string is unique across this class; a destination that takes
 * arguments registers route + "/{...}" and callers append the values with withArgs. The strings
 * are the ones the navigate* helpers in the ui/.../navigation files use, so those reach these
 * destinations too; the ...HomeScreen objects are the nested graphs' own routes.
 */
sealed class ScreenRoute(val route: String) {
    /**
     * Appends each argument as a path segment, for example ("12", "Rose") on "flower_info" gives
     * "flower_info/12/Rose". Each argument is encoded, so a value containing "/", "?", "#" or "%"
     * stays one segment and reaches the destination unchanged.
     */
    fun withArgs(vararg args: String): String {
        // With no arguments the result is route alone, e.g. withArgs() on "flower_info" gives
        // "flower_info"; an empty argument still adds "/", giving "flower_info/".
        return buildString {
            append(route)
            // Uri.encode keeps letters, digits and _-!.~'()* and percent-encodes everything else
            // as UTF-8 bytes, so "a b" becomes "a%20b"; arguments keep the order they were passed
            // in.
            args.forEach { arg -> append("/${Uri.encode(arg)}") }
        }
    }

    //启动
    data object LicenseScreen : ScreenRoute("license")
    data object GuideScreen : ScreenRoute("guide")
    data object SplashScreen : ScreenRoute("splash")
    data object HomeScreen : ScreenRoute("home")

    //花卉
    data object FlowerHomeScreen : ScreenRoute("flower_home")
    data object FlowerScreen : ScreenRoute("flower")
    data object AllFlowerScreen : ScreenRoute("all_flower")
    data object NewHouseScreen : ScreenRoute("flower_new_house")
    data object ViewFlowerScreen : ScreenRoute("flower_view_flower")
    data object ViewLeafScreen : ScreenRoute("flower_view_leaf")
    data object HerbaceousScreen : ScreenRoute("flower_herbaceous")
    data object WoodyScreen : ScreenRoute("flower_woody")
    data object AquaticScreen : ScreenRoute("flower_aquatic")
    data object HydroponicsScreen : ScreenRoute("flower_hydroponics")
    data object SucculentScreen : ScreenRoute("flower_succulent")
    data object IndoorScreen : ScreenRoute("flower_indoor")
    data object OutdoorScreen : ScreenRoute("flower_outdoor")
    data object ParlorScreen : ScreenRoute("flower_parlor")
    data object BedroomScreen : ScreenRoute("flower_bedroom")
    data object FormaldehydeScreen : ScreenRoute("flower_formaldehyde")
    data object DustScreen : ScreenRoute("flower_dust")
    data object FavoriteFlowerScreen : ScreenRoute("favorite_flower")
    data object FlowerInfoScreen : ScreenRoute("flower_info")
    data object SearchFlowerScreen : ScreenRoute("search_flower")

    //企业
    data object CompanyHomeScreen : ScreenRoute("company_home")
    data object CompanyScreen : ScreenRoute("company")
    data object AllCompanyScreen : ScreenRoute("all_company")
    data object MarketScreen : ScreenRoute("company_market")
    data object BaseScreen : ScreenRoute("company_base")
    data object ParkScreen : ScreenRoute("company_park")
    data object ScenicScreen : ScreenRoute("company_scenic")
    data object TicketScreen : ScreenRoute("company_ticket")
    data object FavoriteCompanyScreen : ScreenRoute("favorite_company")
    data object CompanyInfoScreen : ScreenRoute("company_info")
    data object SearchCompanyScreen : ScreenRoute("search_company")

    //花园
    data object GardenHomeScreen : ScreenRoute("garden_home")
    data object GardenScreen : ScreenRoute("garden")

    //围观
    data object WatchFlowerHomeScreen : ScreenRoute("watch_flower_home")
    data object WatchFlowerScreen : ScreenRoute("watch_flower")
    data object AllWatchFlowerScreen : ScreenRoute("all_watch_flower")
    data object FavoriteWatchFlowerScreen : ScreenRoute("favorite_watch_flower")
    data object WatchFlowerInfoScreen : ScreenRoute("watch_flower_info")
    data object SearchWatchFlowerScreen : ScreenRoute("search_watch_flower")

    //我的
    data object MineHomeScreen : ScreenRoute("mine_home")
    data object MineScreen : ScreenRoute("mine")
    data object PrivacyScreen : ScreenRoute("privacy")
    data object ExplainScreen : ScreenRoute("explain")
    data object VersionScreen : ScreenRoute("version")
    data object ConnectionScreen : ScreenRoute("connection")

    //记账
    data object AccountBookHomeScreen : ScreenRoute("account_book_home")
    /**
     * The object names here carry "Lzhh" but the route strings do not, for example "account_book",
     * so the string can't be derived from the object name.
     */
    data object AccountBookLzhhScreen : ScreenRoute("account_book")
    data object AddAccountBookLzhhScreen : ScreenRoute("add_account_book")
    data object AccountBookLzhhDetailScreen : ScreenRoute("account_book_detail")

    //本地地点
    data object LocalPlaceHomeScreen : ScreenRoute("local_place_home")
    data object LocalPlaceScreen : ScreenRoute("local_place")
    data object AddLocalPlaceScreen : ScreenRoute("add_local_place")
    data object LocalLzhhScreen : ScreenRoute("local_lzhh")
    data object AddLocalLzhhScreen : ScreenRoute("add_local_lzhh")
    data object LocalLzhhInfoScreen : ScreenRoute("local_lzhh_info")
}
