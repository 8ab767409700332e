/*
 * Turns a fixed menu position into a navigation call. The index and controller are captured when
 * the object is built, and it navigates only when invoked, so any instance fits where a
 * no-argument click handler is expected.
 */
package xykj.lvzhi.ui.mine

import androidx.navigation.NavController
import xykj.lvzhi.ui.screenroute.ScreenRoute

// Opens the screen belonging to the tapped menu entry; unknown indexes do nothing.
internal class MineMenuClick(private val index: Int,private val navController: NavController): () -> Unit {
    override fun invoke() {
        // Positions 0 to 8 map to routes in order; for example index 3 opens the favorite company
        // route, while 9 or -1 match no branch and nothing happens.
        when (index) {
            0 -> {
                navController.navigate(ScreenRoute.LocalPlaceHomeScreen.route)
            }

            1 -> {
                navController.navigate(ScreenRoute.AccountBookHomeScreen.route)
            }

            2 -> {
                navController.navigate(ScreenRoute.FavoriteFlowerScreen.route)
            }

            3 -> {
                navController.navigate(ScreenRoute.FavoriteCompanyScreen.route)
            }

            4 -> {
                navController.navigate(ScreenRoute.FavoriteWatchFlowerScreen.route)
            }

            5 -> {
                navController.navigate(ScreenRoute.ExplainScreen.route)
            }

            6 -> {
                navController.navigate(ScreenRoute.PrivacyScreen.route)
            }

            7 -> {
                navController.navigate(ScreenRoute.VersionScreen.route)
            }

            8 -> {
                navController.navigate(ScreenRoute.ConnectionScreen.route)
            }

        }
    }
}
