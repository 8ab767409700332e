/*
 * Builds the app's main screen: a horizontal pager of five feature screens with a custom bottom
 * bar drawn over its lower edge. The pager state is the only shared state. Swiping changes its
 * current page, which recolors the bar, and tapping a bar item scrolls the pager to that item's
 * index. The view models are obtained here and passed into the pages. Because of that, enum order
 * in MainBottomBarType has to match the page branches below.
 */
package xykj.lvzhi.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import xykj.lvzhi.enums.MainBottomBarType
import xykj.lvzhi.ui.company.CompanyScreen
import xykj.lvzhi.ui.flower.FlowerScreen
import xykj.lvzhi.ui.garden.GardenScreen
import xykj.lvzhi.ui.mine.MineScreen
import xykj.lvzhi.ui.watchflower.WatchFlowerScreen
import xykj.lvzhi.viewmodel.company.CompanyViewModel
import xykj.lvzhi.viewmodel.flower.FlowerViewModel
import xykj.lvzhi.viewmodel.home.HomeViewModel
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel

/**
 * The page count comes from the number of MainBottomBarType entries, and the pager starts on page
 * 2 (GardenScreen). The view models are created at this level, so a page that the pager rebuilds
 * after scrolling back gets the same instance as before.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    homeViewModel: HomeViewModel = hiltViewModel(),
    flowerViewModel: FlowerViewModel = hiltViewModel(),
    companyViewModel: CompanyViewModel = hiltViewModel(),
    watchFlowerViewModel: WatchFlowerViewModel = hiltViewModel(),
    localPlaceViewModel: LocalPlaceViewModel = hiltViewModel(),
    mmkvLvZhi: MMKV
) {
    // 1. 状态管理：使用 pageCount 控制总页数
    val pagerState = rememberPagerState(initialPage = 2, pageCount = { MainBottomBarType.entries.size })
    // A scope is needed because the click handler is not a suspend context while scrollToPage is.
    // Coroutines launched in it are cancelled when HomeScreen leaves the composition.
    val scope = rememberCoroutineScope()

    // The Box stacks its children, so the bar is drawn on top of the pager. The pager's 50.dp
    // bottom padding matches the bar's height, which keeps page content from sitting under it.
    Box(modifier = Modifier.fillMaxSize()) {
        // 2. 水平分页器：左右划动的核心组件
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 50.dp),
        ) { page ->
            // 3. 根据页码分发内容
            when (page) {
                // Each page number is also an index into MainBottomBarType.entries. For example,
                // tapping the first bar item calls scrollToPage(0) and lands here.
                0 -> FlowerScreen(navController, flowerViewModel)
                1 -> CompanyScreen(navController, companyViewModel)
                // GardenScreen gets its view model as a named argument. This is the page shown on
                // first display, matching initialPage = 2.
                2 -> GardenScreen(navController, localPlaceViewModel = localPlaceViewModel)
                3 -> WatchFlowerScreen(navController, watchFlowerViewModel)
                // The last page receives HomeViewModel rather than a view model of its own.
                4 -> MineScreen(
                    navController, homeViewModel
                )
            }
        }

        // 4. 自定义底部导航栏
        Row(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(50.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 遍历枚举项创建导航图标
            MainBottomBarType.entries.forEachIndexed { index, item ->
                val isSelected = index == pagerState.currentPage

                // 颜色逻辑：选中蓝色，未选中灰色
                val color = if (isSelected) Color(0xFF1685A9) else Color(0xFF696969)

                // 5. 单个按钮项布局
                Column(
                    modifier = Modifier
                        .weight(1f) // 每个项平分宽度
                        .clickable {
                            // 点击切换页面：使用协程滚动 Pager
                            scope.launch {
                                // scrollToPage jumps straight to the page without animating.
                                // currentPage then updates, so isSelected flips for both the old
                                // item and the new one on the next recomposition. A swipe changes
                                // the highlighted item the same way.
                                pagerState.scrollToPage(index)
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 图标：根据选中状态切换资源
                    Image(
                        painter = painterResource(id = if (isSelected) item.selectedIcon else item.unSelectedIcon),
                        contentDescription = null,
                        modifier = Modifier.size(25.dp)
                    )

                    // 标签文字
                    Text(
                        text = stringResource(item.nameId),
                        color = color,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
