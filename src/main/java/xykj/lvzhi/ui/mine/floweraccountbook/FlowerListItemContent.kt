/*
 * Composable item renderer for a lazy list: for a given index it reads the flower from the items
 * list and hands LocalCompanyFlowerItem four click actions along with that flower. Both dialog
 * actions write the same selectLocalCompanyFlower state before raising their own flag, so
 * whichever dialog opens reads the flower tapped last.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.viewmodel.mine.floweraccountbook.FlowerAccountBookViewModel

internal class FlowerListItemContent(
    private val items: List<Any?>,
    private val navController: NavController,
    private val selectLocalCompanyFlower: MutableState<LocalCompanyFlower>,
    private val showChuShouDialog: MutableState<Boolean>,
    private val showSunHaoDialog: MutableState<Boolean>,
    private val flowerAccountBookViewModel: FlowerAccountBookViewModel,
    private val context: Context,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if that entry is not a LocalCompanyFlower, so items
        // must hold only flowers and index must be within its bounds.
        val flower = items[index] as LocalCompanyFlower
        LocalCompanyFlowerItem(
            NavigateToFlowerDetailAction(navController, flower),
            SelectFlowerAndShowChuShouAction(
                selectLocalCompanyFlower,
                flower,
                showChuShouDialog,
            ),
            SelectFlowerAndShowSunHaoAction(
                selectLocalCompanyFlower,
                flower,
                showSunHaoDialog,
            ),
            DeleteFlowerAction(
                flower,
                flowerAccountBookViewModel,
                context,
                selectLocalCompanyFlower,
            ),
            flower,
        )
    }
}
