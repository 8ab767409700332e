/*
 * Shows a paged list of watched flowers under a top bar that holds a search surface and a labelled
 * bell button. The view model's paging flow is collected once at the top, and the resulting items
 * are passed down to ShowWatchFlowers. navController is passed to each child that can navigate.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.watch.WatchFlowerViewModel

@Composable
fun WatchFlowerScreen(navController: NavController, model:WatchFlowerViewModel = hiltViewModel()) {
        // Turns the view model's paging flow into LazyPagingItems, which trigger recomposition as
        // each page loads.
        val items = model.allWatchFlowers.collectAsLazyPagingItems()
        Column(modifier = Modifier) {
            CommonTopAppBar(modifier = Modifier) {
                // weight(1f) gives the surface whatever bar width the label row leaves free. The
                // ARGB colour has alpha 0x33, which is 51/255, so it is white at about 20%
                // opacity.
                Surface(modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .weight(1f), color = Color(0x33ffffff)) {
                    WatchFlowerSurfaceContent(navController)
                }
                Row(modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .clickable(onClick = watchFlowerOnClick(navController))
                    , verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "围观\n收藏", modifier = Modifier, color = Color.White, fontSize = 12.sp)
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(imageVector = Icons.Default.Notifications, contentDescription = null, tint = Color.White)
                }
            }
            Column(modifier = Modifier) {
                ShowWatchFlowers(navController, items)
            }
        }

}
