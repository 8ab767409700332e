/*
 * Shows the user's favourite flowers as a scrollable list under a custom top bar.
 * FavoriteFlowerRoute gets a Hilt-provided view model, reads allFavoriteFlowers.value during
 * composition and hands that list to FavoriteFlowerScreen, which keeps only its own scroll
 * position. A one-time effect asks the view model to load the favourites. When the list is empty,
 * a centred hint is drawn and the LazyColumn is still composed over it, with no rows.
 */
package xykj.lvzhi.ui.flower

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.viewmodel.flower.FavoriteFlowerViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar

@Composable
fun FavoriteFlowerRoute(
    toBack: () -> Unit,
    navigateFlowerInfo: (userId: String, flowerId: String) -> Unit
){

    val favoriteFlowerViewModel: FavoriteFlowerViewModel = hiltViewModel()

    FavoriteFlowerScreen(toBack, navigateFlowerInfo, favoriteFlowerViewModel.allFavoriteFlowers.value)

    // Keyed on Unit, so the load starts once when the route enters composition and is not repeated
    // on recomposition; it runs again only if the route leaves and re-enters composition.
    LaunchedEffect(Unit) {
        favoriteFlowerViewModel.selectAllFavoriteFlowers()
    }
}



@Composable
internal fun FavoriteFlowerScreen(
    toBack: () -> Unit = {},
    navigateFlowerInfo: (userId: String, flowerId: String) -> Unit,
    allFavoriteFlowers: List<FavoriteFlower>
){



    // Remembered here so the scroll offset survives recompositions caused by list updates.
    val favoriteFlowerLazyListState = rememberLazyListState()

    Scaffold (
        topBar = {
            FavoriteFlowerTopAppBar(toBack)
        }
    ) { innerPaddingValues ->



        if(allFavoriteFlowers.isEmpty()){
            // The hint ignores innerPaddingValues, so it is centred in the whole content area,
            // including the strip under the top bar.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("提示信息")
                Text("您还没有收藏绿植花卉信息")
                Text("请到绿植-进入详情条目 ")
                Text("点击右上角星号收藏 ")
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingValues),
            state = favoriteFlowerLazyListState,
            contentPadding = PaddingValues(2.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Rows are keyed by id so each row's state follows its flower when the list changes;
            // Compose throws if two favourites share an id.
            items(
                items = allFavoriteFlowers,
                key={favoriteFlower -> favoriteFlower.id }
            ) {
                    // The navigation callback is passed through unchanged; this screen never calls
                    // it itself.
                    it-> FavoriteFlowerItem(navigateFlowerInfo  ,  it)
            }
        }

    }
}

@Composable
internal fun FavoriteFlowerTopAppBar(
    toBack: () -> Unit = {}
    ,
){
    CommonTopAppBar (
        Modifier
    ){

        // SpaceBetween places the three children at the start, middle and end, so the title is
        // centred only while both outer children are 35dp wide.
        Row (
            modifier= Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){


            // Because size comes before padding and clickable comes last, the icon occupies 35dp
            // but only the inner 31dp square responds to taps.
            Image(
                painter = painterResource(id = R.drawable.outline_arrow_back_white),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable { toBack() }
            )

            Text(
                text="绿植花卉收藏",
                modifier = Modifier,
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )


            // Empty placeholder keeps the title centred opposite the back icon
            Text(
                text="",
                modifier = Modifier
                    .size(35.dp)

            )



        }

    }
}
