/*
 * Shows the user's favorite watch entries as a vertical list of large cover cards, with a text
 * hint when there are none. ShowFavoriteWatchFlowers lays out the list and hands each entry to
 * FavoriteWatchFlowerItem. That item loads the cover image, overlays a dark strip carrying the
 * name and date, and on a tap serializes the entry to JSON and navigates with it as a route
 * argument.
 */
package xykj.lvzhi.ui.watch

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
import androidx.compose.foundation.lazy.items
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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.ui.screen.ScreenCommonWithArgs

/**
 * 大格式显示收藏的围观信息;点击条目进入详情页
 */
@Composable
fun ShowFavoriteWatchFlowers(navController: NavController, favoriteWatchFlowers: List<FavoriteWatchFlower>){
    // The hint column and the LazyColumn below are both full size; on an empty list the LazyColumn
    // is still composed but has no rows, so only the hint is visible.
    if(favoriteWatchFlowers.isEmpty()){
        //显示文字提示，点击右上角星号即可收藏
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "提示信息")
            Text(text = "您还没有收藏围观信息")
            Text(text = "请到围观-进入详细条目 ")
            Text(text = "点击右上角星号收藏 ")
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each entry's id is its stable key, so ids must be unique within the list; Compose
        // rejects duplicate keys in a lazy list.
        items(favoriteWatchFlowers, key = {
            it.id
        }){
            FavoriteWatchFlowerItem(navController = navController, favoriteWatchFlower = it)
        }
    }
}

/**
 * Draws one card as a Box aligned to BottomCenter, so the translucent strip and the text row sit
 * along the bottom edge of the 16:9 cover image.
 */
@Composable
fun FavoriteWatchFlowerItem(navController: NavController, favoriteWatchFlower: FavoriteWatchFlower){
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The image URL is built from the entry's coverSrc folder and cover file name. The corner
        // transformation rounds the bitmap itself, while the placeholder drawable shows until
        // loading finishes.
        AsyncImage(model = ImageRequest.Builder(LocalContext.current)
            .data("https://images.example:627/common/resource/images/watchFlowers/${favoriteWatchFlower.coverSrc}/${favoriteWatchFlower.cover}")
            .crossfade(true)
            .transformations(RoundedCornersTransformation(30f))
            .build()
            ,
            contentDescription = favoriteWatchFlower.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clickable {
                    //先将 favoriteWatchFlower 转化成json字符串，然后传递到下一个页面，下一个页面再将json字符串转成 favoriteWatchFlower
                    val moshi: Moshi = Moshi.Builder().build()
                    // A new Moshi instance and adapter are built on every tap rather than once per
                    // composition.
                    val jsonAdapter: JsonAdapter<FavoriteWatchFlower> = moshi.adapter(FavoriteWatchFlower::class.java)
                    val json: String = jsonAdapter.toJson(favoriteWatchFlower)
                    //json 字符串里面可能有 / ，在传递参数的时候导致识别不出来，将 / 换成**LZHH**。
                    val json2 = json.replace("/","**LZHH**");
                    // The argument is appended as a single path segment after the route and
                    // URI-encoded, so JSON characters such as quotes and braces survive
                    // navigation.
                    navController.navigate(ScreenCommonWithArgs.WatchFlowerInfoScreen.route+"/${Uri.encode(json2)}")
                },
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.ic_placeholder)
        )
        // A 40dp black surface at 0.33 alpha darkens the bottom of the image so the white text
        // stays readable. It has no content of its own.
        Surface(modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .alpha(0.33f)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black),
            color = Color.Black,
        ) {
        }
        // The row has the same 40dp height as the strip and the same bottom alignment, so it lies
        // exactly on top of it. SpaceBetween pushes the name to the left and the date to the
        // right.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ){
            Text(
                text = buildAnnotatedString { append(favoriteWatchFlower.name) },
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // This keeps only the first ten characters, for example the yyyy-MM-dd part of a
            // yyyy-MM-dd HH:mm:ss value. A shorter updateTime makes substring throw.
            Text(
                text = favoriteWatchFlower.updateTime.substring(0,10),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
