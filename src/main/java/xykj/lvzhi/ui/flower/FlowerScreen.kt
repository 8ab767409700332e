/*
 * Builds the local seedling (苗木) page: a top bar with shortcuts to the full catalogue, search and
 * favourites, a five-column grid of categories from FlowerViewModel, and a paged list of hot items
 * below it. The categories are read straight from the view model. The hot items arrive as a paging
 * flow collected into LazyPagingItems, and a one-time effect asks the view model to load them for
 * three fixed grade values. The lower area switches on the refresh load state between a spinner,
 * an error text, an empty text and the list, and taps lead to NavController navigation to
 * ScreenRoute destinations.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.screenroute.ScreenRoute
import xykj.lvzhi.viewmodel.flower.FlowerViewModel

/**
 * 同城苗木Flower 商品分类页面
 */
@Composable
fun FlowerScreen(navController: NavController, flowerViewModel: FlowerViewModel = hiltViewModel()) {
    // 定义彩虹渐变边框
    val rainbowColorsBrush = remember {
        // Wrapped in remember so the brush is built once and not on each recomposition.
        // sweepGradient spreads the colours evenly around a full turn, so repeating the first
        // colour as the last closes the ring without a hard seam where it starts. Both top-bar
        // icons share this one instance.
        Brush.sweepGradient(
            listOf(
                Color(0xFF9575CD),
                Color(0xFFBA68C8),
                Color(0xFFE57373),
                Color(0xFFFFB74D),
                Color(0xFFFFF176),
                Color(0xFFAED581),
                Color(0xFF4DD0E1),
                Color(0xFF9575CD)
            )
        )
    }
    // 同城苗木的分类
    val flowerCategories = flowerViewModel.flowerCategories
    // 热门苗木
    val items = flowerViewModel.hotFlowers.collectAsLazyPagingItems()

    // Keyed on Unit, the effect runs once when the screen enters composition and not on
    // recomposition. It runs again only if the screen leaves composition and comes back, which
    // requests the hot list again.
    LaunchedEffect(Unit) {
        // The three grade strings are handed to the view model as a list. Results reach the screen
        // through hotFlowers, collected above, rather than through a return value.
        flowerViewModel.selectHotFlowersByFlower(listOf("拾级", "玖级", "捌级"))
    }

    // Children stack from top to bottom: the bar, the grid at a fixed 195 dp, then the state area.
    // The state area's fillMaxSize can only take the height left below the grid.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // 头部
        CommonTopAppBar {
            // Each icon takes 45 dp across: a 35 dp image plus 5 dp of padding on each side.
            // Because clickable comes after padding and size, only the 35 dp bordered box reacts
            // to taps. This icon opens the full catalogue.
            Image(
                painter = painterResource(id = R.mipmap.white_qblz),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(width = 1.dp, brush = rainbowColorsBrush, shape = RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(ScreenRoute.AllFlowerScreen.route) }
            )
            // weight(1f) gives the search pill all the width the two 45 dp icons leave. The fill
            // 0x33FFFFFF is white at an alpha of 0x33/0xFF, about 20% opacity, over the bar's
            // background.
            Surface(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f), // 占据剩余宽度
                color = Color(0x33FFFFFF)
            ) {
                // clickable comes before padding, so the 8 dp inner margin is part of the touch
                // target and the whole width of the pill opens search.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // This is a Text and not an input field, so it only acts as a button
                            // and nothing is typed here.
                            navController.navigate(ScreenRoute.SearchFlowerScreen.route)
                        }
                        .padding(8.dp),
                    text = "花吧搜索苗木商品",
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
            }
            // Mirrors the left icon with the same size, border and shared brush, but leads to the
            // favourites screen.
            Image(
                painter = painterResource(id = R.mipmap.white_lzsc),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(width = 1.dp, brush = rainbowColorsBrush, shape = RoundedCornerShape(8.dp))
                    .clickable { navController.navigate(ScreenRoute.FavoriteFlowerScreen.route) }
            )
        }

        // 分类
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .height(195.dp)
        ) {
            // 网格项
            itemsIndexed(flowerCategories) { _, category ->
                Card(
                    colors = CardDefaults.cardColors(containerColor = Color.Green),
                    shape = RoundedCornerShape(16.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 4.dp) // 默认内边距
                        // Each category type opens its own list screen of the graph.
                        .clickable(
                            onClick = FlowerCategoryNavigation(
                                item = category,
                                navigateNewHouseFlower = { navController.navigate(ScreenRoute.NewHouseScreen.route) },
                                navigateViewFlowerFlower = { navController.navigate(ScreenRoute.ViewFlowerScreen.route) },
                                navigateViewLeafFlower = { navController.navigate(ScreenRoute.ViewLeafScreen.route) },
                                navigateHerbaceousFlower = { navController.navigate(ScreenRoute.HerbaceousScreen.route) },
                                navigateWoodyFlower = { navController.navigate(ScreenRoute.WoodyScreen.route) },
                                navigateAquaticFlower = { navController.navigate(ScreenRoute.AquaticScreen.route) },
                                navigateHydroponicsFlower = { navController.navigate(ScreenRoute.HydroponicsScreen.route) },
                                navigateSucculentFlower = { navController.navigate(ScreenRoute.SucculentScreen.route) },
                                navigateIndoorFlower = { navController.navigate(ScreenRoute.IndoorScreen.route) },
                                navigateOutdoorFlower = { navController.navigate(ScreenRoute.OutdoorScreen.route) },
                                navigateParlorFlower = { navController.navigate(ScreenRoute.ParlorScreen.route) },
                                navigateBedroomFlower = { navController.navigate(ScreenRoute.BedroomScreen.route) },
                                navigateFormaldehydeFlower = { navController.navigate(ScreenRoute.FormaldehydeScreen.route) },
                                navigateDustFlower = { navController.navigate(ScreenRoute.DustScreen.route) }
                            )
                        )
                ) {
                    // The title fills the card width so centred alignment spans the whole cell.
                    // With five fixed columns, a long title wraps instead of widening its cell.
                    Text(
                        text = category.flowerCategoryTitle,
                        fontSize = 14.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    )
                }
            }
        }

        // 处理不同的加载状态
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                // This branch covers every refresh, including later ones. It removes the list from
                // composition, so the list's remembered scroll position is lost while loading.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            }

            is LoadState.Error -> {
                // Only the refresh state is checked here, so a failed append after the first page
                // never reaches this branch and the list stays on screen.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The message comes from a string resource, so its wording follows the app's
                    // localisation.
                    Text(text = stringResource(id = R.string.error_network), textAlign = TextAlign.Center)
                }
            }

            is LoadState.NotLoading -> {
                // NotLoading with zero items means the refresh ended without results. itemCount
                // decides between the empty text and the list.
                if (items.itemCount == 0) {
                    // 无数据
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shown in the same centred layout as the error text, so each state fills
                        // the area below the grid in the same way.
                        Text(text = stringResource(id = R.string.success_no_data), textAlign = TextAlign.Center)
                    }
                } else {
                    // 热门苗木
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 2.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // A null item is a placeholder whose page is still loading; it draws nothing
                        // until its flower arrives.
                        itemsIndexed(items) { _, flower ->
                            flower?.let { FlowerItem(navController::openFlowerInfo, it) }
                        }
                    }
                }
            }
        }
    }
}
