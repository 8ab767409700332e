/*
 * Shows the detail page for one flower: a top bar with a back arrow, the flower name and a
 * favorite star, then an image pager and a scrolling list of detail items. FlowerInfoRoute
 * collects the name, info, favorite flag and flower from the view model's flows and builds the
 * favorite toggle. FlowerInfoScreen and its children take only plain values and callbacks, so they
 * can be previewed without a view model. Tapping the star calls the toggle with the opposite of
 * the shown flag. The toggle copies the current flower into a FavoriteFlower, adds or deletes it
 * through the model, then sets the model's flag, which flows back into the star icon.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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
import xykj.lvzhi.data.entity.flower.FlowerInfo
import xykj.lvzhi.viewmodel.flower.FlowerInfoViewModel
import xykj.lvzhi.ui.common.LzhhHorizontalPager
import xykj.lvzhi.ui.common.CommonTopAppBar

@Composable
fun FlowerInfoRoute(toBack: () -> Unit) {
    // The Hilt-provided view model is scoped to the current navigation entry, so the same instance
    // survives recomposition and configuration changes.
    val model: FlowerInfoViewModel = hiltViewModel()
    val flowerName by model.flowerName.collectAsState()
    val flowerInfo by model.flowerInfo.collectAsState()
    val isFavoriteFlower by model.isFavoriteFlower.collectAsState()
    // The State object is kept instead of a delegated value so that the remembered lambda reads
    // the flower at tap time rather than the flower captured at first composition.
    val flowerState = model.flower.collectAsState()
    // Keyed on the State object and the model, so the lambda keeps its identity across
    // recompositions and is rebuilt only if either object changes.
    val onFavoriteChange = remember(flowerState, model) {
        { it: Boolean ->
            val favoriteFlower = FavoriteFlower(
                flowerState.value.id,
                flowerState.value.name,
                flowerState.value.latinName,
                flowerState.value.alias,
                flowerState.value.title,
                flowerState.value.cover,
                flowerState.value.coverSrc,
                flowerState.value.author,
                flowerState.value.status,
                flowerState.value.hot,
                flowerState.value.createTime,
                flowerState.value.updateTime,
                flowerState.value.description
            )
            // A false argument means the user un-starred the flower. The flag is set right after
            // the add or delete call, so the icon changes without waiting for a reload.
            if (!it) {
                model.deleteFavoriteFlower(favoriteFlower)
                model.updateIsFavoriteFlower(false)
            } else {
                model.addFavoriteFlower(favoriteFlower)
                model.updateIsFavoriteFlower(true)
            }
        }
    }

    // Only the derived values and the toggle are passed down. The raw flower is kept here because
    // only the toggle needs it.
    FlowerInfoScreen(toBack, flowerName, flowerInfo, isFavoriteFlower, onFavoriteChange)
}

@Composable
fun FlowerInfoScreen(
    toBack: () -> Unit = {},
    flowerName: String,
    flowerInfo: FlowerInfo,
    isFavoriteFlower: Boolean,
    updateIsFavoriteFlower: (Boolean) -> Unit = {}
) {
    // The Scaffold's inner padding is applied to the Box so that the content starts below the top
    // bar.
    Scaffold(
        topBar = {
            FlowerInfoTopAppBar(
                toBack,
                flowerName,
                updateIsFavoriteFlower,
                isFavoriteFlower
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            FlowerInfoContent(flowerName, flowerInfo)
        }
    }
}

@Composable
fun FlowerInfoTopAppBar(
    toBack: () -> Unit = {},
    flowerName: String = "",
    updateIsFavoriteFlower: (Boolean) -> Unit = {},
    isFavoriteFlower: Boolean,
) {
    // SpaceBetween pushes the arrow and the star to the edges and leaves the name centered between
    // them.
    CommonTopAppBar(
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.outline_arrow_back_white),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable { toBack() }
            )

            Text(
                text = flowerName,
                modifier = Modifier,
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // The icon reflects the current flag, and a tap passes its negation. For example, if
            // the flag is true, the tap sends false, which deletes the favorite.
            Image(
                painter = painterResource(
                    if (isFavoriteFlower) R.drawable.ic_star_selected
                    else R.drawable.ic_star_un_selected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable { updateIsFavoriteFlower(!isFavoriteFlower) }
            )
        }
    }
}

@Composable
fun FlowerInfoContent(flowerName: String, flowerInfo: FlowerInfo) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFE0FFFF))
    ) {
        // The pager receives a fixed base URL together with the image and imageSrc fields of the
        // current info.
        LzhhHorizontalPager(
            "https://www.app-host.example:627/common/resource/images/flowers/",
            flowerInfo.image,
            flowerInfo.imageSrc
        )

        // This leaves a small gap between the pager and the list below it.
        Spacer(modifier = Modifier.height(5.dp))

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            item {
                // Each item receives a State holding the latest flowerInfo, so the item reads the
                // current value even if its composition is reused.
                flowerInfoItem1(rememberUpdatedState(flowerInfo))
            }
            item {
                flowerInfoItem2(rememberUpdatedState(flowerInfo))
            }
            item {
                flowerInfoItem3(rememberUpdatedState(flowerInfo))
            }
            item {
                flowerInfoItem4(rememberUpdatedState(flowerInfo))
            }
            item {
                flowerInfoItem5(rememberUpdatedState(flowerInfo))
            }
            item {
                // The sixth item is the only one that also receives the flower name, wrapped the
                // same way.
                flowerInfoItem6(rememberUpdatedState(flowerName), rememberUpdatedState(flowerInfo))
            }
        }
    }
}
