/*
 * Shows the user's saved watch-flower entries as a scrollable list, with a back arrow and title
 * bar on top. The route fetches a Hilt view model, collects its favourites state and hands the
 * plain list to a stateless screen, so the screen can be previewed or tested with any list. The
 * list load starts once, after the first composition, through a launched effect. The two-argument
 * route is the one the navigation overload above calls.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.viewmodel.watchflower.FavoriteWatchFlowerViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.screenroute.ScreenRoute

/**
 * The favourites screen as the nav graph opens it: back pops, a row opens its watch-flower info.
 */
@Composable
fun FavoriteWatchFlowerScreen(navController: NavController) = FavoriteWatchFlowerRoute(
    toBack = { navController.navigateUp() },
    navigateWatchFlowerInfo = { id, name -> navController.navigate(ScreenRoute.WatchFlowerInfoScreen.withArgs(id, name)) }
)

/**
 * Holds the view model and the load call, so the screen below only receives values and callbacks.
 */
@Composable
fun FavoriteWatchFlowerRoute(
    toBack: () -> Unit,
    navigateWatchFlowerInfo: (String, String) -> Unit
) {
    // Scoped to the current navigation back-stack entry, so recompositions of this route reuse the
    // same instance.
    val favoriteWatchFlowerViewModel: FavoriteWatchFlowerViewModel = hiltViewModel()

    // collectAsState() with no initial value only exists for StateFlow, so the first frame shows
    // the flow's current value, possibly an empty list, until the load updates it.
    val allFavoriteWatchFlowers: List<FavoriteWatchFlower> by favoriteWatchFlowerViewModel.allFavoriteWatchFlowers.collectAsState()
    FavoriteWatchFlowerScreen(
        toBack,
        navigateWatchFlowerInfo,
        allFavoriteWatchFlowers
    )
    // Keyed on Unit, so the load runs once when the route enters composition, not on each
    // recomposition; leaving and re-entering the route runs it again.
    LaunchedEffect(Unit) {
        favoriteWatchFlowerViewModel.loadAllFavoriteWatchFlowers()
    }

}

@Composable
fun FavoriteWatchFlowerScreen(
    toBack: () -> Unit = {},
    navigateWatchFlowerInfo: (String, String) -> Unit,
    allFavoriteWatchFlowers: List<FavoriteWatchFlower>
) {


    // Remembered here so the scroll position survives recompositions caused by list updates.
    val favoriteWatchFlowerLazyListState=rememberLazyListState()


    Scaffold(
        modifier=Modifier,
        topBar = {
            FavoriteWatchFlowerTopAppBar(

            toBack=toBack)
        }
    )// 这是内容部分
    { innerPaddingValues->
        if (allFavoriteWatchFlowers.isEmpty()) {
            // Shown only for an empty list, centred on the full screen with four lines of guidance
            // on how to add a favourite.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("提示信息")
                Text("您还没有收藏围观信息")
                Text("请到围观-进入详情条目 ")
                Text("点击右上角星号收藏 ")
            }
        }

        // Composed in both cases; with an empty list it has no items, so only the hint column is
        // visible.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = favoriteWatchFlowerLazyListState,
            contentPadding = PaddingValues(2.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),

            ) {
            // Keys must be unique within the list (Compose throws on a duplicate), and they let
            // rows keep their state when entries move.
            items(
                allFavoriteWatchFlowers,
                key = { favoriteWatchFlower -> favoriteWatchFlower.id }
            ) { item ->

                //围观收藏列表项
                FavoriteWatchFlowerItem(navigateWatchFlowerInfo, item)
            }

        }

    }
}


//围观收藏顶部导航栏
@Composable
fun FavoriteWatchFlowerTopAppBar(
    toBack: () -> Unit = {}){
    CommonTopAppBar(
        modifier=Modifier
    )
    {
        // SpaceBetween pushes the arrow to the left edge and the placeholder to the right edge,
        // leaving the title between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,


            ) {

            // Tapping the arrow calls toBack; no content description is given.
            Image(
                painter = painterResource(
                    R.drawable.outline_arrow_back_white
                ),

                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable { toBack() },
                contentDescription = null)
            Text(
                text = "围观收藏",
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center)
            // Empty placeholder the same 35 dp size as the arrow, so the title sits in the
            // horizontal centre.
            Text(text="",Modifier.size(35.dp))

        }

    }
}
