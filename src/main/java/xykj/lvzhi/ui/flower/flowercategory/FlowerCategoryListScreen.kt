/*
 * Four category routes each take a paged flower stream from their own Hilt view model, collect it
 * into LazyPagingItems and hand it, with a title, to FlowerCategoryListScreen, which draws every
 * category the same way. The ...Screen wrappers turn a NavController into the two callbacks,
 * navigateUp for back and openFlowerInfo for a tapped flower, so the list composable never touches
 * navigation itself. Inside the list, rows come from the paged items, banners are placed by index,
 * and the refresh load state picks the footer rows that follow.
 */
package xykj.lvzhi.ui.flower.flowercategory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo
import xykj.lvzhi.viewmodel.flower.flowercategory.DustViewModel
import xykj.lvzhi.viewmodel.flower.flowercategory.FormaldehydeViewModel
import xykj.lvzhi.viewmodel.flower.flowercategory.HydroponicsViewModel
import xykj.lvzhi.viewmodel.flower.flowercategory.NewHouseViewModel

/**
 * 新房、水培、除甲醛、除灰尘: the same list as the other categories, each from its own view model.
 */
@Composable
fun FlowerNewHouseRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit) {
    // hiltViewModel resolves against the current ViewModelStoreOwner, which inside a navigation
    // graph is the destination's back stack entry, so the view model and its paging stream outlive
    // recomposition and last until that entry is popped.
    val viewModel: NewHouseViewModel = hiltViewModel()
    // collectAsLazyPagingItems collects the flow while this composable is in the composition; the
    // other three routes repeat this wiring with their own view model, property and title.
    FlowerCategoryListScreen("新房", toBack, navigateFlowerInfo, viewModel.flowerPagingDataByNewHouse.collectAsLazyPagingItems())
}

@Composable
fun FlowerHydroponicsRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit) {
    val viewModel: HydroponicsViewModel = hiltViewModel()
    FlowerCategoryListScreen("水培", toBack, navigateFlowerInfo, viewModel.flowerPagingDataByHydroponics.collectAsLazyPagingItems())
}

@Composable
fun FlowerFormaldehydeRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit) {
    val viewModel: FormaldehydeViewModel = hiltViewModel()
    FlowerCategoryListScreen("除甲醛", toBack, navigateFlowerInfo, viewModel.flowerPagingDataByFormaldehyde.collectAsLazyPagingItems())
}

@Composable
fun FlowerDustRoute(toBack: () -> Unit, navigateFlowerInfo: (String, String) -> Unit) {
    val viewModel: DustViewModel = hiltViewModel()
    FlowerCategoryListScreen("除灰尘", toBack, navigateFlowerInfo, viewModel.flowerPagingDataByDust.collectAsLazyPagingItems())
}

/**
 * The graph's screens of these four: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun NewHouseScreen(navController: NavController) =
    FlowerNewHouseRoute({ navController.navigateUp() }, navController::openFlowerInfo)

@Composable
fun HydroponicsScreen(navController: NavController) =
    FlowerHydroponicsRoute({ navController.navigateUp() }, navController::openFlowerInfo)

@Composable
fun FormaldehydeScreen(navController: NavController) =
    FlowerFormaldehydeRoute({ navController.navigateUp() }, navController::openFlowerInfo)

@Composable
fun DustScreen(navController: NavController) =
    FlowerDustRoute({ navController.navigateUp() }, navController::openFlowerInfo)

/**
 * A back arrow and the title on top; the flowers, with a banner after every tenth index from 0;
 * then one row for the state of the first load (only refresh is read, as in the other lists).
 */
@Composable
fun FlowerCategoryListScreen(
    title: String,
    toBack: () -> Unit,
    navigateFlowerInfo: (String, String) -> Unit,
    flowers: LazyPagingItems<Flower>
) {
    // Read once here and passed to every banner in the list.
    val context = LocalContext.current
    // Remembered so the scroll position is kept across the recompositions that each loaded page
    // causes.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.outline_arrow_back_white),
                        null,
                        modifier = Modifier.size(35.dp).padding(2.dp).clickable { toBack() }
                    )
                    Text(title, color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
                    // Empty box the same 35 dp as the back arrow, so SpaceBetween leaves the title
                    // centred between two equal ends.
                    Text("", modifier = Modifier.size(35.dp))
                }
            }
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Reading flowers[index] also tells the pager which position is on screen, which is
            // how later pages get requested as the user scrolls; a slot not loaded yet returns
            // null and draws no flower.
            items(flowers.itemCount) { index ->
                flowers[index]?.let { FlowerItem(navigateFlowerInfo, it) }
                // Indices 0, 10, 20 and so on get a banner right after their flower; with 25 items
                // that is three banners, after the 1st, 11th and 21st rows. The banner is drawn
                // even when that slot's flower is still null.
                if (index % 10 == 0) {
                    AdGDTBanner(context)
                }
            }
            when (flowers.loadState.refresh) {
                is LoadState.Error -> {
                    // A failed first load shows two rows: this message and, below it, a retry
                    // button.
                    item { RefreshErrorLzhh() }
                    // retry repeats the load that failed, and while it runs the refresh state is
                    // Loading again, so this footer is replaced by the loading row.
                    item { RefreshRetryLzhh { flowers.retry() } }
                }
                is LoadState.Loading -> item { RefreshLoadingLzhh() }
                is LoadState.NotLoading -> item {
                    // A finished refresh with no items shows the empty-state row; with items it
                    // shows the closing row instead.
                    if (flowers.itemCount == 0) NoLzhh() else RefreshNotLoadingLzhh()
                }
            }
        }
    }
}
