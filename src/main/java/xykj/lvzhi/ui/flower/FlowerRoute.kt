/*
 * Builds the flower home screen in Compose: a top bar, a fixed-height grid of category tiles, and
 * a paged list of hot flowers below them. FlowerRoute reads the paging flow and the category list
 * from HomeViewModel. It passes them to FlowerScreen, together with one navigation callback per
 * destination. No tap navigates by itself; each one invokes a caller-supplied lambda, and the
 * defaults are no-ops, so FlowerScreen can be composed with nothing wired. The list's last row
 * depends on the paging refresh state, and the cart button stores an item through the addCart
 * extension on the current Context.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.data.entity.flower.FlowerCategory
import xykj.lvzhi.viewmodel.home.HomeViewModel
import xykj.lvzhi.ui.common.CommonListItem
import xykj.lvzhi.ui.common.EmptyDataContent
import xykj.lvzhi.ui.common.EndContent
import xykj.lvzhi.ui.common.ImageNetwork
import xykj.lvzhi.ui.common.LoadingIcon
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.ShowDataLoading
import xykj.lvzhi.ui.common.TextContent
import xykj.lvzhi.ui.common.addCart
import xykj.lvzhi.ui.common.rainbowColorsBrush

/**
 * 花卉植物Flower Module
 *
 * Flower路由
 */
@Composable
fun FlowerRoute(
    navigateAllFlower: () -> Unit,
    navigateSearchFlower: () -> Unit,
    navigateFavoriteFlower: () -> Unit,
    navigateNewHouseFlower: () -> Unit,
    navigateViewFlowerFlower: () -> Unit,
    navigateViewLeafFlower: () -> Unit,
    navigateHerbaceousFlower: () -> Unit,
    navigateWoodyFlower: () -> Unit,
    navigateAquaticFlower: () -> Unit,
    navigateHydroponicsFlower: () -> Unit,
    navigateSucculentFlower: () -> Unit,
    navigateIndoorFlower: () -> Unit,
    navigateOutdoorFlower: () -> Unit,
    navigateParlorFlower: () -> Unit,
    navigateBedroomFlower: () -> Unit,
    navigateFormaldehydeFlower: () -> Unit,
    navigateDustFlower: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
    homeViewModel: HomeViewModel,
) {
    // collectAsLazyPagingItems is called here, inside composition, so the paging collection
    // follows this composable's lifecycle. flowerCategories is read once per recomposition as a
    // plain list, not collected as a flow.
    FlowerScreen(
        navigateAllFlower = navigateAllFlower,
        navigateSearchFlower = navigateSearchFlower,
        navigateFavoriteFlower = navigateFavoriteFlower,
        navigateNewHouseFlower = navigateNewHouseFlower,
        navigateViewFlowerFlower = navigateViewFlowerFlower,
        navigateViewLeafFlower = navigateViewLeafFlower,
        navigateHerbaceousFlower = navigateHerbaceousFlower,
        navigateWoodyFlower = navigateWoodyFlower,
        navigateAquaticFlower = navigateAquaticFlower,
        navigateHydroponicsFlower = navigateHydroponicsFlower,
        navigateSucculentFlower = navigateSucculentFlower,
        navigateIndoorFlower = navigateIndoorFlower,
        navigateOutdoorFlower = navigateOutdoorFlower,
        navigateParlorFlower = navigateParlorFlower,
        navigateBedroomFlower = navigateBedroomFlower,
        navigateFormaldehydeFlower = navigateFormaldehydeFlower,
        navigateDustFlower = navigateDustFlower,
        navigateFlowerInfo = navigateFlowerInfo,
        hotFlowers = homeViewModel.hotFlowers.collectAsLazyPagingItems(),
        flowerCategories = homeViewModel.flowerCategories,
    )
}


/**
 * Stateless body of the screen: every input arrives as a parameter, and all navigation lambdas
 * default to doing nothing. hotFlowers and flowerCategories have no defaults, so callers must
 * always supply data.
 */
@Composable
fun FlowerScreen(
    navigateAllFlower: () -> Unit = {},
    navigateSearchFlower: () -> Unit = {},
    navigateFavoriteFlower: () -> Unit = {},
    navigateNewHouseFlower: () -> Unit = {},
    navigateViewFlowerFlower: () -> Unit = {},
    navigateViewLeafFlower: () -> Unit = {},
    navigateHerbaceousFlower: () -> Unit = {},
    navigateWoodyFlower: () -> Unit = {},
    navigateAquaticFlower: () -> Unit = {},
    navigateHydroponicsFlower: () -> Unit = {},
    navigateSucculentFlower: () -> Unit = {},
    navigateIndoorFlower: () -> Unit = {},
    navigateOutdoorFlower: () -> Unit = {},
    navigateParlorFlower: () -> Unit = {},
    navigateBedroomFlower: () -> Unit = {},
    navigateFormaldehydeFlower: () -> Unit = {},
    navigateDustFlower: () -> Unit = {},
    navigateFlowerInfo: (String, String) -> Unit = { _, _ -> },
    hotFlowers: LazyPagingItems<Flower>,
    flowerCategories: List<FlowerCategory>,
) {
    // Captured here because addCart is an extension on Context, and the click lambda below runs
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Remembered so the hot-flower list keeps its scroll position across recompositions; only the
    // LazyColumn uses it.
    val listState = rememberLazyListState()

    // Stacks three parts vertically: the bar at its natural height, the grid at a fixed 195dp, and
    // the list taking whatever height is left.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only three of the callbacks reach the bar: all flowers, search and favorites.
        FlowerTopAppBar(
            navigateAllFlower = navigateAllFlower,
            navigateSearchFlower = navigateSearchFlower,
            navigateFavoriteFlower = navigateFavoriteFlower,
        )
        // The grid has five fixed columns inside a 195dp box and scrolls on its own if its rows
        // need more room. The fourteen titles handled below would fill three rows, as 5 + 5 + 4.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .height(195.dp)
        ) {
            // The index is ignored, and `it` is the FlowerCategory for this cell.
            itemsIndexed(flowerCategories) { _, it ->
                Box(modifier = Modifier
                    .size(39.dp)
                    .clickable {
                        // The route is chosen by an exact match on the category title, so the text
                        // coming from the data must equal one of these fourteen literals. Any
                        // other title falls through this when statement, and the tap does nothing.
                        when(it.title) {
                            "新品推荐" -> navigateNewHouseFlower.invoke()
                            "植物花卉" -> navigateViewFlowerFlower.invoke()
                            "观叶植物" -> navigateViewLeafFlower.invoke()
                            "草本植物" -> navigateHerbaceousFlower.invoke()
                            "木本花卉" -> navigateWoodyFlower.invoke()
                            "水生植物" -> navigateAquaticFlower.invoke()
                            "无土栽培" -> navigateHydroponicsFlower.invoke()
                            "多肉仙球" -> navigateSucculentFlower.invoke()
                            "室内植物" -> navigateIndoorFlower.invoke()
                            "户外植物" -> navigateOutdoorFlower.invoke()
                            "客厅植物" -> navigateParlorFlower.invoke()
                            "卧室植物" -> navigateBedroomFlower.invoke()
                            "吸甲醛" -> navigateFormaldehydeFlower.invoke()
                            "防尘" -> navigateDustFlower.invoke()
                        }
                    }
                ) {
                    // Draws the category image over the whole tile, showing a green placeholder
                    // until it loads.
                    ImageNetwork(
                        model = it.imageUrl,
                        placeholder = Color.Green
                    )

                    // A caption strip pinned to the bottom of the tile, over the image, with a 50%
                    // black background so the white text stays readable.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.Black.copy(0.5f))
                            .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp)
                    ) {
                        // At 7sp and one line, a long title is cut off with an ellipsis rather
                        // than wrapping past the strip.
                        Text(
                            text = it.title,
                            color = Color.White,
                            fontSize = 7.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // Rows are spaced 3dp apart and padded 3dp from the edges; the remembered listState is
        // passed in as this list's scroll state.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            contentPadding = PaddingValues(3.dp),
            state = listState,
        ) {
            // The row count comes from itemCount, and each row reads hotFlowers[index]. In the
            // Paging library, that read also tells the pager which position is on screen, which
            // drives loading of later pages. A row whose item is still null renders nothing.
            items(
                count = hotFlowers.itemCount,
            ) { index ->
                hotFlowers[index]?.let {
                    // avgScore is turned into text here. The item click passes id and kindId, in
                    // that order, matching navigateFlowerInfo's (String, String) parameters.
                    CommonListItem(
                        title = it.title,
                        desc = it.desc,
                        amount = it.amount,
                        avgScore = it.avgScore.toString(),
                        showCartBtn = true,
                        imageLabel = it.plantLabels,
                        imageDesc = it.plantDescrition,
                        onItemClick = { navigateFlowerInfo.invoke(it.id, it.kindId) },
                        onCartClick = {
                            context.addCart(
                                id = it.id,
                                image = it.imageUrl,
                                title = it.title,
                                amount = it.amount,
                                originalPrice = null,
                                isPlant = false,
                            )
                        },
                    )
                }
            }
            // After the data rows, one trailing state row is added, based only on the refresh
            // state.
            hotFlowers.loadState.run {
                // All three LoadState subtypes are covered, so exactly one branch adds rows on
                // each pass.
                when (this.refresh) {
                    is LoadState.Error -> {
                        // A failed refresh adds two rows: an icon, then an error text.
                        item { LoadingIcon() }
                        item { TextContent(text = "数据加载异常") }
                    }
                    is LoadState.Loading -> {
                        // While refresh is loading, a single loading row follows any items already
                        // shown.
                        item { ShowDataLoading() }
                    }
                    is LoadState.NotLoading -> {
                        // An empty-data message shows only when refresh has finished with zero
                        // items; otherwise an end-of-list message follows the rows.
                        if (hotFlowers.itemCount == 0) {
                            item { EmptyDataContent(text = "暂无数据") }
                        } else {
                            item { EndContent(text = "没有更多数据了") }
                        }
                    }
                }
            }
        }
    }
}


/**
 * 花卉植物Top AppBar
 */
@Composable
fun FlowerTopAppBar(
    navigateAllFlower: () -> Unit = {},
    navigateSearchFlower: () -> Unit = {},
    navigateFavoriteFlower: () -> Unit = {},
) {
    // The whole bar is one Row: the all-flowers icon on the left, the search pill in the middle
    // and the favorites icon on the right.
    CommonTopAppBar(Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The modifier order matters here: padding, then size, then border, then clickable.
            // The 5dp padding sits outside the border, so the border and the tap area both cover
            // only the 35dp image. The padding around it is not clickable.
            Image(
                painter = painterResource(R.mipmap.white_qblz),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(
                        BorderStroke(1.dp, rainbowColorsBrush),
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { navigateAllFlower() },
            )
            // weight(1f) gives this Surface all the width the two 35dp icons and their padding
            // leave free. It is clipped to a 16dp rounded pill and filled with translucent white.
            Surface(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f),
                color = Color(0x33FFFFFF),
            ) {
                // The Text holds the clickable instead of the Surface and fills its width, so the
                // whole pill opens search. Padding comes after clickable, so the padded area still
                // responds to taps.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { navigateSearchFlower() }
                        .padding(start = 12.dp, top = 5.dp, bottom = 5.dp),
                    text = "请键入关键词搜索",
                    fontSize = 15.sp
                )
            }
            // Mirrors the left icon with the same size, border and padding order, but opens
            // favorites.
            Image(
                painter = painterResource(R.mipmap.white_lzsc),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp)
                    .size(35.dp)
                    .border(
                        BorderStroke(1.dp, rainbowColorsBrush),
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { navigateFavoriteFlower() },
            )
        }
    }
}
