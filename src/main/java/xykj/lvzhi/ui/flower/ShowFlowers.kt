/*
 * Shows a paged, vertically scrolling list of flower cards, and tapping a card's image opens a
 * detail screen. ShowFlowers passes each loaded Flower from the LazyPagingItems to FlowerItem.
 * While the first refresh is loading, a light gray placeholder covers the whole list. FlowerItem
 * loads the cover image from the server and lays a translucent dark strip over it that holds the
 * name and date. On click it serializes the Flower to JSON with Moshi and sends that JSON as a
 * URL-encoded route argument.
 */
package xykj.lvzhi.ui.flower

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.accompanist.placeholder.material.placeholder
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.remote.entity.flower.Flower
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs
import xykj.lvzhi.viewmodel.flower.FlowerViewModel

@Composable
fun ShowFlowers(navController: NavController, flowers: LazyPagingItems<Flower>, model: FlowerViewModel = hiltViewModel()) {

    // The placeholder follows only the refresh load state, so appending or prepending pages never
    // greys out rows that are already shown.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .placeholder(flowers.loadState.refresh is LoadState.Loading, color = Color.LightGray),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        contentPadding = PaddingValues(horizontal = 2.dp),
    ) {
        // Each item is keyed by flower id, so Compose can keep its state as pages arrive. Ids must
        // be unique, because LazyColumn throws on duplicate keys. A null slot, which is a
        // not-yet-loaded item, renders nothing.
        items(items = flowers, key = { it.id }) { flower ->
            if (flower != null) {
                FlowerItem(navController, flower)
            }
        }
    }

}

/**
 * The Box aligns its children to BottomCenter, which stacks the strip and the text row along the
 * bottom edge of the image.
 */
@Composable
fun FlowerItem(navController: NavController, flower: Flower) {
    Box(
        modifier = Modifier
        .fillMaxWidth()
        .padding(2.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The image URL takes coverSrc and cover as two path segments. Coil rounds the corners,
        // and the crop fills a full-width 16:9 frame. On click, Uri.encode escapes the JSON, and
        // the receiving side has to turn the marker back into '/' before it can parse the Flower.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://app.example:627/common/resource/images/flowers/${flower.coverSrc}/${flower.cover}")
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            placeholder = painterResource(R.drawable.ic_placeholder),
            contentDescription = flower.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clickable(onClick = {
                    // '/' would break the navigation route, so it is masked in the JSON argument
                    val flowerString = Moshi.Builder().build()
                        .adapter(Flower::class.java)
                        .toJson(flower)
                        .replace("/", "**LZHH**")
                    navController.navigate(ScreenCommonWithArgs.FlowerInfoScreen.route + "/${Uri.encode(flowerString)}")
                }),
            contentScale = ContentScale.Crop
        )
        // The strip is 40dp high, the same as the Row below, so the two overlap exactly, and 0.33
        // alpha darkens the image just enough for white text.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.Black),
            color = Color.Black
        ) { }
        // SpaceBetween puts the name at the start and the date at the end.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A long name stays on one line and ends with an ellipsis instead of pushing the date
            // out.
            Text(
                text = buildAnnotatedString {
                    append(flower.name)
                }, Modifier.padding(horizontal = 4.dp),
                color = Color.White, fontSize = 16.sp, overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1
            )

            // Keeps the first ten characters of updateTime, so a timestamp in yyyy-MM-dd HH:mm:ss
            // form shows only its date part. A string shorter than ten characters makes substring
            // throw.
            Text(
                text =
                flower.updateTime.substring(0, 10),
                Modifier.padding(horizontal = 4.dp),
                color = Color.White, fontSize = 16.sp, overflow = TextOverflow.Ellipsis,
                softWrap = false, maxLines = 1
            )
        }

    }
}
