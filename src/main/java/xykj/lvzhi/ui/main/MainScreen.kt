/*
 * Builds the main screen as a horizontal pager of feature screens stacked above a custom bottom
 * bar. Both the pager and the bar are driven by one pager state and indexed by position in
 * MainBottomBarDestination.entries. Swiping the pager changes the highlighted tab, and tapping a
 * tab scrolls the pager. So page numbers in the pager's when must line up with the order of the
 * destination entries.
 */
package xykj.lvzhi.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import xykj.lvzhi.enums.MainBottomBarDestination
import xykj.lvzhi.ui.company.CompanyScreen
import xykj.lvzhi.ui.flower.FlowerScreen
import xykj.lvzhi.ui.garden.GardenScreen
import xykj.lvzhi.ui.mine.MineScreen
import xykj.lvzhi.ui.watchflower.WatchFlowerScreen
import xykj.lvzhi.viewmodel.company.CompanyViewModel
import xykj.lvzhi.viewmodel.flower.FlowerViewModel
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel

@Composable
fun MainScreen(
    navController: NavController,
    flowerViewModel: FlowerViewModel,
    companyViewModel: CompanyViewModel,
    watchFlowerViewModel: WatchFlowerViewModel,
    localPlaceViewModel: LocalPlaceViewModel,
) {
    // Starts on page 2, which is GardenScreen. The page count follows the number of destination
    // entries, so the pager and the bar always have the same length.
    val pagerState = rememberPagerState(
        initialPage = 2,
        pageCount = { MainBottomBarDestination.entries.size }
    )
    // scrollToPage is a suspend function, so tap handlers need this composition-bound scope to
    // launch it.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the pager all the height left over after the fixed-height bar below.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
        ) { page ->
            when (page) {
                // Pages are matched to screens only by index. An index with no branch here renders
                // an empty page.
                0 -> FlowerScreen(navController, flowerViewModel) // 花
                1 -> CompanyScreen(navController, companyViewModel) // 公司
                // Receives the same companyViewModel instance as page 1, so both pages see that
                // view model's state.
                2 -> GardenScreen(navController = navController, companyViewModel = companyViewModel, localPlaceViewModel = localPlaceViewModel)
                3 -> WatchFlowerScreen(navController, watchFlowerViewModel)               //赏花
                4 -> MineScreen(navController)                       //我的
            }
        }
        // navigationBarsPadding comes before height and background. The bar's content is therefore
        // 50dp tall, sits above the system navigation inset, and only that 50dp area is painted.
        Row(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(50.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            MainBottomBarDestination.entries.forEachIndexed { index, destination ->
                val isSelected = pagerState.currentPage == index
                val textColor =
                    if (isSelected) Color(0xFF1685A9) else Color(0xFF696969)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            coroutineScope.launch {
                                // Jumps straight to the tapped page without a scroll animation.
                                pagerState.scrollToPage(index)
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Chooses the selected or unselected icon resource with the same isSelected
                    // flag used for the text colour.
                    Image(
                        painter = painterResource(if (isSelected) destination.selectedIcon else destination.unSelectedIcon),
                        contentDescription = null,
                        modifier = Modifier.size(25.dp)
                    )
                    Text(
                        text = stringResource(destination.titleTextId),
                        color = textColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
