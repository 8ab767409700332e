/*
 * Builds a no-argument action that navigates to the local plants-and-flowers screen. It passes the
 * bound place's name as the route argument through withArgs.
 */
package xykj.lvzhi.ui.garden

import androidx.navigation.NavController
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.ui.screenroute.ScreenRoute

@JvmInline
value class OpenLocalLzhhAction(
    private val command: () -> Unit,
) : () -> Unit by command {
    constructor(
        navController: NavController,
        localPlace: LocalPlace,
    ) : this({
        // 跳转到本地绿植花卉页面
        navController.navigate(
            route = ScreenRoute.LocalLzhhScreen.withArgs(localPlace.name)
        )
    })
}
