/*
 * Callable destination for user-flower details: invoking it reads "userFlowerJson" from the
 * entry's arguments and passes it, possibly null, with the stored controller to
 * UserFlowerDetailsScreen.
 */
package xykj.lvzhi.ui.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import xykj.lvzhi.ui.user_flower.UserFlowerDetailsScreen

internal class LzhhNavUserFlowerDetailsDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(userFlowerJson: NavBackStackEntry) {
        UserFlowerDetailsScreen(
            navController = navController,
            userFlowerJson = userFlowerJson.arguments?.getString("userFlowerJson")
        )
    }
}
