/*
 * Click handler that opens the flower account book detail screen, with a route built by withArgs
 * from the flower's id and code, in that order.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import androidx.navigation.NavController
import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

internal class NavigateToFlowerDetailAction(
    private val navController: NavController,
    private val flower: LocalCompanyFlower,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            ScreenCommonWithArgs.FlowerAccountBookDetailScreen.withArgs(flower.id, flower.code)
        )
    }
}
