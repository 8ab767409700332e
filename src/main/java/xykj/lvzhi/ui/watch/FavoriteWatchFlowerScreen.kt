/*
 * Shows the favorite watch flowers screen. The composable reads the flower list held by the view
 * model, asks the view model to load it, and hands the list to ShowFavoriteWatchFlowers below a
 * top bar that has a back button and a title.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.watch.FavoriteWatchFlowerViewModel

@Composable
fun FavoriteWatchFlowerScreen(navController: NavController, model:FavoriteWatchFlowerViewModel = hiltViewModel()) {
    // The current list is read during composition and also serves as the key of the effect below.
    val flowers = model.allFavoriteWatchFlowers.value
    // Runs the load on first composition, then again each time the flowers value changes.
    LaunchedEffect(flowers) {
        model.selectAllFavoriteWatchFlowers()
    }
    Column {
        CommonTopAppBar(Modifier) {
            Row(
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Tapping the back icon pops this screen off the navigation back stack.
                Image(painter = painterResource(R.drawable.ic_back_e3),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable { navController.popBackStack() })
                Text(text = "围观收藏", fontSize = 14.sp, color = Color.White, modifier = Modifier, textAlign = TextAlign.Center)
                // Third child of the SpaceBetween row, so the title sits between the icon and this
                // padded element instead of at the right edge.
                Text(text = "", modifier = Modifier.padding(4.dp))
            }
        }
        // Renders whatever list was read above.
        ShowFavoriteWatchFlowers(navController, flowers)
    }
}
