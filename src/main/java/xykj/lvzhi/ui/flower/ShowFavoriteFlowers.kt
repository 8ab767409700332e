/*
 * Renders the user's saved plants as a scrolling list of image cards, or a centred hint when the
 * list is empty. ShowFavoriteFlowers lays out the list and hands each FavoriteFlower to
 * FavoriteFlowerItem. Each card loads its cover image, overlays the name and update date on a dark
 * strip, and on tap serialises the flower to JSON and navigates to the detail screen with it as a
 * route argument.
 */
package xykj.lvzhi.ui.flower

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

@Composable
fun ShowFavoriteFlowers(
    navController: NavController,
    favoriteFlowers: List<FavoriteFlower>
) {
    // With no favourites this hint fills the screen. The LazyColumn below is still composed but
    // has zero items, so it draws nothing.
    if (favoriteFlowers.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "提示信息")
            Text(text = "您还没有收藏绿植花卉信息")
            Text(text = "请到首页-进入详细条目 ")
            Text(text = "点击右上角星号收藏 ")
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each item is keyed by the flower's id, so ids must be unique within the list; duplicate
        // keys make the lazy list throw. Returning null as the content type puts every row in one
        // shared type.
        items(
            favoriteFlowers.size,
            key = {
                favoriteFlowers[it].id
            },
            contentType = {
                null
            },
        ) { index: Int ->
            val flower = favoriteFlowers[index]
            FavoriteFlowerItem(navController = navController, favoriteFlower = flower)
        }
    }
}

@Composable
fun FavoriteFlowerItem(navController: NavController, favoriteFlower: FavoriteFlower) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The image URL joins the base path, coverSrc and cover with slashes. The placeholder
        // shows while the image loads, and the crop fills a fixed 16:9 box. Only the image is
        // clickable, not the strip overlaid on it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    "https://media-host.example:627/common/resource/images/flowers/" +
                            "${favoriteFlower.coverSrc}/${favoriteFlower.cover}"
                ) //资源网址
                .crossfade(true) //启动淡入动画
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = favoriteFlower.description,
            placeholder = painterResource(R.drawable.ic_placeholder),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clickable {
                    // A new Moshi instance is built on every tap and serialises the whole
                    // FavoriteFlower. The receiving screen must turn the marker back into slashes
                    // before parsing the JSON.
                    val favoriteFlowerJson = Moshi.Builder()
                        .build()
                        .adapter(FavoriteFlower::class.java)
                        .toJson(favoriteFlower).replace(
                            "/",
                            "**LZHH**"
                        )//优化通过navController传递对象的问题，将JSON中的斜线符替换成**LZHH**
                    // The URL-encoded JSON is sent as one extra path segment, so the
                    // FlowerInfoScreen route must declare a matching argument.
                    navController.navigate(ScreenCommonWithArgs.FlowerInfoScreen.route + "/" + Uri.encode(favoriteFlowerJson))
                },
            contentScale = ContentScale.Crop //裁剪从而填满可用空间并保持其长宽比
        )
        // Because the Box aligns its children to the bottom, this 40dp strip sits on the lower
        // edge of the image. At 0.33 alpha it darkens the image so the white text stays readable.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black,
            content = {},
        )
        // This row has the same 40dp height as the strip, so the name and date are vertically
        // centred on it. SpaceBetween pushes the name to the left and the date to the right.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(
                modifier = Modifier.padding(horizontal = 4.dp),
                text = buildAnnotatedString { append(favoriteFlower.name) },
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Keeps the first 10 characters, so "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM-DD". An
            // updateTime shorter than 10 characters makes substring throw.
            val updateDate = favoriteFlower.updateTime.substring(0,10)
            Text(
                modifier = Modifier.padding(horizontal = 4.dp),
                text = updateDate,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
