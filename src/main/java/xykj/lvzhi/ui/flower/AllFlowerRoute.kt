/*
 * Shows a paged list of every flower under a top bar with a back arrow. AllFlowerRoute gets a Hilt
 * FlowerViewModel, starts one unfiltered query and passes the collected paging items to
 * AllFlowerScreen. AllFlowerScreen draws each loaded flower row, puts banner ads between rows and
 * adds one footer chosen from the refresh load state. The NavController overload at the end sends
 * back presses to navigateUp and row taps to openFlowerInfo.
 */
package xykj.lvzhi.ui.flower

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import xykj.lvzhi.viewmodel.flower.FlowerViewModel
import xykj.lvzhi.ui.ad.gdt.AdGDTBanner
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.common.RefreshRetryLzhh
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

@Composable
fun AllFlowerRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (flowerItemId: String, imageUrl: String) -> Unit,
) {
    // hiltViewModel takes the view model from the nearest ViewModelStoreOwner, so it outlives
    // recomposition.
    val viewModel: FlowerViewModel = hiltViewModel()
    // Nothing else fills allFlowers: ask once for every flower, with no name filter.
    LaunchedEffect(Unit) {
        // The constant Unit key means this runs on first composition only, not again on
        // recomposition.
        viewModel.selectAllFlowers(mutableMapOf())
    }
    AllFlowerScreen(
        toBack = toBack,
        navigateFlowerInfo = navigateFlowerInfo,
        allFlowers = viewModel.allFlowers.collectAsLazyPagingItems()
    )
}

/**
 * The screen holds no view model and only reads the paging items it is given, so it can be
 * composed with any LazyPagingItems<Flower>.
 */
@Composable
fun AllFlowerScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (flowerItemId: String, imageUrl: String) -> Unit = { _, _ -> },
    allFlowers: LazyPagingItems<Flower>
) {

    val context = LocalContext.current
    val allFlowerLazyListState = rememberLazyListState()

    Scaffold(
        topBar = {
            AllFlowerTopAppBar(
                toBack = toBack
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues),
            state = allFlowerLazyListState,
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // The count can include placeholders. allFlowers[index] returns null for those, so no
            // row is drawn for them, but the ad check still runs.
            val itemCount = allFlowers.itemCount
            items(itemCount) { index ->
                allFlowers[index]?.let { flowerItem ->
                    FlowerItem(
                        navigateFlowerInfo = navigateFlowerInfo,
                        flower = flowerItem
                    )
                }

                // A banner ad every ten rows, starting with the first one
                if (index % 10 == 0) {
                    AdGDTBanner(context)
                }
            }
            // The footer follows only the refresh state. Errors and loading while appending later
            // pages show no footer here.
            when (allFlowers.loadState.refresh) {
                is LoadState.Error -> {
                    item { RefreshErrorLzhh() }
                    item {
                        val retry =
                            remember(allFlowers) { { allFlowers.retry() } }
                        RefreshRetryLzhh(onClick = retry)
                    }
                }

                is LoadState.Loading -> item { RefreshLoadingLzhh() }
                is LoadState.NotLoading -> {
                    // A finished refresh with zero items means the query returned nothing, so the
                    // empty view is shown instead of the end footer.
                    if (allFlowers.itemCount == 0) {
                        item { NoLzhh() }
                    } else {
                        item { RefreshNotLoadingLzhh() }
                    }
                }
            }

        }

    }

}

@Composable
fun AllFlowerTopAppBar(
    toBack: () -> Unit = {}
) {
    CommonTopAppBar(
        modifier = Modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable { toBack() },
                painter = painterResource(R.drawable.outline_arrow_back_white),
                contentDescription = null
            )

            Text(
                text = "全部绿植",
                modifier = Modifier,
                fontSize = 16.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
            // This empty 35dp box mirrors the back arrow, so SpaceBetween keeps the title centered
            // in the row.
            Text(text = "", modifier = Modifier.size(35.dp))

        }

    }
}

/**
 * The graph's list of all flowers: back goes up the back stack, a flower opens its info screen.
 */
@Composable
fun AllFlowerScreen(navController: NavController) =
    AllFlowerRoute({ navController.navigateUp() }, navController::openFlowerInfo)
