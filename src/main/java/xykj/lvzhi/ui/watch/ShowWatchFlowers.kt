/*
 * Shows a paged list of watch-flower entries as cards, each with a cover image fetched from a
 * remote host and a translucent dark strip along its bottom edge carrying the name and the date
 * part of the update time. Tapping a cover serializes the whole entry to JSON with Moshi, replaces
 * every "/" with a marker, URL-encodes it and navigates to the info screen with that text as the
 * route argument. That argument only parses back once the marker is turned back into "/".
 */
package xykj.lvzhi.ui.watch

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

/**
 * 显示赏花列表
 */
@Composable
fun ShowWatchFlowers(
    navController: NavController,
    watchFlowers: LazyPagingItems<WatchFlower>
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Keying by id keeps each card's state tied to its entry as pages load; ids must be
        // unique, since LazyColumn rejects duplicate keys. A null slot, which is an entry not yet
        // loaded, draws nothing.
        items(items = watchFlowers, key = { it.id }) { watchFlower ->
            if (watchFlower != null) WatchFlowerItem(navController, watchFlower)
        }

    }
}

/**
 * One card: the image fills the width, and the strip and text row are drawn over its lower part.
 */
@Composable
fun WatchFlowerItem(navController: NavController, watchFlower: WatchFlower) {
    // Children are stacked in order, so the strip and then the row are drawn on top of the image,
    // all aligned to the bottom.
    Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter
    ) {
        // The address joins coverSrc as a folder and cover as a file name; the 30px rounding is
        // applied to the decoded bitmap rather than by clipping.
        AsyncImage(model = ImageRequest.Builder(LocalContext.current)
            // 图片地址
            .data(
                "https://images.example:627/common/resource/images/watchFlowers/${watchFlower.coverSrc}/${watchFlower.cover}"
            )
            .crossfade(true)
            .transformations(
                RoundedCornersTransformation(30f)
            )
            .build(),
            // 图片描述
            contentDescription = watchFlower.description,
            // 图片布局
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 16 / 9f)
                .clickable {
                    // 路由参数中不能含有 "/"，先替换为标记
                    val watchFlowerJson = Moshi
                        .Builder()
                        .build()
                        .adapter(WatchFlower::class.java)
                        .toJson(watchFlower)
                        .replace(oldValue = "/", newValue = "**LZHH**")
                    // Uri.encode escapes the quotes, braces and colons left in the JSON; a raw "/"
                    // would instead be read as a route path separator, hence the earlier swap,
                    // e.g. "x/y" becomes "x**LZHH**y".
                    navController.navigate(route = "${ScreenCommonWithArgs.WatchFlowerInfoScreen.route}/${Uri.encode(watchFlowerJson)}")
                },
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop
        )
        // An empty 40dp box whose black is made see-through by the 0.33 alpha; it matches the
        // row's height so the text sits on it.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(alpha = 0.33f)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {}

        // SpaceBetween pushes the name to the left edge and the date to the right.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                text = buildAnnotatedString {
                    // Only the plain name is appended, with no extra styling.
                    append(watchFlower.name)
                },
                modifier = Modifier.padding(horizontal = 4.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = Color.White
            )

            // Keeps the first ten characters, e.g. "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd";
            // updateTime must have at least ten characters or substring throws.
            Text(
                text =  watchFlower.updateTime.substring(0, 10),
                modifier = Modifier.padding(horizontal = 4.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = Color.White
            )

        }



    }

}
