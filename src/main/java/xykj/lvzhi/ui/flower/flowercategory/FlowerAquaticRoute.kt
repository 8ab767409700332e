/*
 * Shows a paged list of aquatic flowers under a top bar that has a back arrow and a title.
 * FlowerAquaticRoute obtains the AquaticViewModel through Hilt, collects its paging flow into
 * LazyPagingItems and hands them to FlowerAquaticScreen, which holds no data of its own and only
 * renders what it is given. The list mixes flower rows with banner ads and ends with one status
 * item chosen from the refresh load state. AquaticScreen binds the route's two callbacks to a
 * NavController.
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
import xykj.lvzhi.viewmodel.flower.flowercategory.AquaticViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.flower.FlowerItem
import xykj.lvzhi.ui.flower.openFlowerInfo

@Composable
fun FlowerAquaticRoute(toBack: () -> Unit, navigateFlowerInfo: (classifyId: String, flowerid: String) -> Unit) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, such as the navigation
    // back-stack entry, so recomposition reuses the same ViewModel and its paging data.
    val aquaticViewModel = hiltViewModel<AquaticViewModel>()
    // Reading items by index from this object also tells Paging which positions are in view, and
    // that drives the loading of further pages.
    val aquaticFlowers = aquaticViewModel.flowerPagingDataByAquatic.collectAsLazyPagingItems()
    FlowerAquaticScreen(toBack, navigateFlowerInfo, aquaticFlowers)
}
/**
 * The callbacks default to no-ops, so the screen can be composed with any LazyPagingItems and no
 * ViewModel.
 */
@Composable
fun FlowerAquaticScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (classifyId: String, flowerid: String) -> Unit = { _, _ -> },
    aquaticFlowers: LazyPagingItems<Flower>
) {
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition when new pages arrive.
    val aquaticFlowersLazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            CommonTopAppBar(Modifier) {
                // The empty 35 dp text mirrors the 35 dp back icon, so SpaceBetween leaves the
                // title centred between them.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    content = {
                        Image(
                            painterResource(R.drawable.outline_arrow_back_white),
                            null,
                            modifier = Modifier.size(35.dp).padding(2.dp).clickable { toBack() }
                        )
                        Text("\u6c34\u751f", textAlign = TextAlign.Center, modifier = Modifier, color = Color.White, fontSize = 18.sp)
                        Text("", modifier = Modifier.size(35.dp))
                    }
                )
            }
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues = paddingValues),
            state = aquaticFlowersLazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            content = {
                items(count = aquaticFlowers.itemCount, itemContent = { index ->
                    aquaticFlowers[index]?.let { flower ->
                        FlowerItem(navigateFlowerInfo, flower)
                    }
                    // banner ad at every tenth position
                    if (index % 10 == 0) {
                        // Indices 0, 10, 20 and so on qualify, so the first row carries a banner
                        // too. The banner is drawn even while the flower at that index is still a
                        // null placeholder.
                        AdGDTBanner(context)
                    }
                })
                when (aquaticFlowers.loadState.refresh) {
                    is LoadState.Error -> {
                        // Only the refresh state is checked, so errors or loading on later
                        // appended pages add no status item. On a refresh error a fixed item is
                        // followed by a retry button.
                        item(content = `ComposableSingletons$FlowerAquaticRouteKt`.lambda_1)
                        item(content = {
                            RefreshRetryLzhh(onClick = { aquaticFlowers.retry() })
                        })
                    }
                    is LoadState.Loading -> {
                        // This item is appended below any rows already present; on a first load
                        // the list is empty, so it stands alone.
                        item(content = `ComposableSingletons$FlowerAquaticRouteKt`.lambda_2)
                    }
                    is LoadState.NotLoading -> {
                        // NotLoading with no items means the load finished empty, so a different
                        // item is shown from the one that follows a filled list.
                        if (aquaticFlowers.itemCount == 0) {
                            item(content = `ComposableSingletons$FlowerAquaticRouteKt`.lambda_3)
                        } else {
                            item(content = `ComposableSingletons$FlowerAquaticRouteKt`.lambda_4)
                        }
                    }
                }
            }
        )
    }
}

/**
 * The graph's 水生 screen: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun AquaticScreen(navController: NavController) =
    FlowerAquaticRoute({ navController.navigateUp() }, navController::openFlowerInfo)
