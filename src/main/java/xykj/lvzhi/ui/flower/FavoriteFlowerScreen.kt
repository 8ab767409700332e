/*
 * Shows the saved flower favorites as a scrollable list under a custom top bar. The list comes
 * from the view model's allFavoriteFlowers value, and a launched effect asks the view model to
 * load it with selectAllFavoriteFlowers. The back image leaves the screen through the
 * NavController. Each row gets navController::openFlowerInfo through FavoriteFlowerItem, and a
 * centered block of hint text is added when the list has no entries.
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
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.flower.FavoriteFlowerViewModel

@Composable
fun FavoriteFlowerScreen(navController: NavController,
                         favoriteFlowerViewModel: FavoriteFlowerViewModel = hiltViewModel()) {
    // This one list feeds the rows and keys the effect below, so the effect runs on first
    // composition and again whenever a different list is read here.
    val lst = favoriteFlowerViewModel.allFavoriteFlowers.value
    // Reload the favorites whenever the current list changes
    LaunchedEffect(lst) {
        favoriteFlowerViewModel.selectAllFavoriteFlowers()
    }
    Column(Modifier.fillMaxSize()) {
        CommonTopAppBar(Modifier){
            // One value in dp sizes both the back image and the trailing placeholder, so the two
            // ends of the row stay the same width.
            val iconSize = 35f
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(R.drawable.outline_arrow_back_white),
                    null,
                    Modifier
                        .size(iconSize.dp)
                        .padding(2.dp)
                        .clickable {
                            // Moves back to the previous destination in the navigation stack.
                            navController.navigateUp()
                        })
                Text(
                    "\u7eff\u690d\u82b1\u5349\u6536\u85cf",
                    Modifier, Color.White, 16.sp, textAlign = TextAlign.Center
                )

                // This empty text has the icon's size and balances the back image, so under
                // SpaceBetween the title sits in the middle of the bar.
                Text(
                    "",
                    Modifier.size(iconSize.dp)
                )
            }
        }
        // When there are no entries, the hint column is drawn and the list below is still composed
        // with no rows.
        if (lst.isEmpty()) {
            Column(Modifier.fillMaxSize(),
                Arrangement.Center, Alignment.CenterHorizontally) {
                Text("\u63d0\u793a\u4fe1\u606f")
                Text("\u60a8\u8fd8\u6ca1\u6709\u6536\u85cf\u7eff\u690d\u82b1\u5349\u4fe1\u606f")
                Text("\u8bf7\u5230\u9996\u9875-\u8fdb\u5165\u8be6\u7ec6\u6761\u76ee ")
                Text("\u70b9\u51fb\u53f3\u4e0a\u89d2\u661f\u53f7\u6536\u85cf ")
            }
        }
        // The same 4 dp is used as padding around the list content and as the gap between rows.
        val p = 4f
        LazyColumn(
            Modifier.fillMaxSize(), contentPadding = PaddingValues(p.dp),
            verticalArrangement = Arrangement.spacedBy(p.dp)
        ) {
            // Keying by id ties each row's state to its favorite when items change, so ids must be
            // unique in the list, because LazyColumn rejects duplicate keys.
            items(lst, key = { item: FavoriteFlower ->  item.id}) { item ->
                FavoriteFlowerItem(navController::openFlowerInfo, item)
            }

        }
    }
}
