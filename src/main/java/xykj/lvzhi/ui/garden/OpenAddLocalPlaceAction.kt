/*
 * Builds a no-argument action that navigates to the add-local-place screen through the given
 * navigation controller.
 */
package xykj.lvzhi.ui.garden

import androidx.navigation.NavController
import xykj.lvzhi.ui.screenroute.ScreenRoute

@JvmInline
value class OpenAddLocalPlaceAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        navController: NavController,
    ) : this({
        // 跳转到增加本地地点页面
        navController.navigate(ScreenRoute.AddLocalPlaceScreen.route)
    })
}
