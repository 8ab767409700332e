/*
 * Defines the app's detail-screen navigation routes as singleton subclasses, each holding a fixed
 * route string. Concrete destinations are built by appending path arguments to that string.
 */
package xykj.lvzhi.ui

sealed class DetailsScreen(val route: String) {
    object FlowerDetailsScreen : DetailsScreen("flower_details_screen")
    object CompanyDetailsScreen : DetailsScreen("company_details_screen")
    object UserFlowerDetailsScreen : DetailsScreen("userFlower_details_screen")
    object UserDetailsScreen : DetailsScreen("user_details_screen")
    object LzhhDetailScreen : DetailsScreen("lzhh_detail_screen")
    object AddLzhhScreen : DetailsScreen("add_lzhh_screen")
    object SearchScreen : DetailsScreen("search_screen")

    // Appends each argument to the route as a "/"-separated path segment
    fun withArgs(vararg args: String): String {
        /**
         * For example, LzhhDetailScreen.withArgs("5") gives "lzhh_detail_screen/5"; with no
         * arguments, the bare route comes back.
         */
        return buildString {
            append(route)
            for (arg in args) {
                append("/$arg")
            }
        }
    }
}
