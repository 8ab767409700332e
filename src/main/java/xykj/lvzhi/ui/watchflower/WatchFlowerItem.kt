/*
 * Draws one tappable card for a WatchFlower. The cover image is fetched from a URL built from the
 * item's coverSrc and cover fields and fills the card at a 16:9 ratio. A 40dp translucent black
 * strip is laid over the bottom of the image. On top of that strip sits a row showing the name on
 * the left and the leading part of updateTime on the right. Tapping the image navigates to the
 * info screen, using the item's id and name.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.ui.screenroute.ScreenRoute

@Composable
fun WatchFlowerItem(
    navController: NavController,
    watchFlower: WatchFlower,
) {
    // The Box takes its height from the image (width × 9/16, so 360dp wide gives 202.5dp).
    // BottomCenter alignment makes the later 40dp strip and row stack over the image's lower edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The URL is a fixed base path, then coverSrc, then cover, joined with slashes. The
        // placeholder drawable shows until the load finishes. Crop fills the whole 16:9 area, and
        // RoundedCornersTransformation(30f) rounds the bitmap's corners by 30 pixels.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://www.media-host.example:627/common/resource/images/watchFlowers/" + watchFlower.coverSrc + "/" + watchFlower.cover)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = watchFlower.description,
            placeholder = painterResource(R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clickable {
                    // Only the image carries the click handler. The route comes from withArgs,
                    // which is given the id first and the name second.
                    navController.navigate(
                        ScreenRoute.WatchFlowerInfoScreen.withArgs(
                            watchFlower.id,
                            watchFlower.name
                        )
                    )
                },
        )

        // 在图片底部覆盖一个半透明的蒙板。
        Surface(
            // 设置大小和样式
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black,
        ) {
        }
        // 在蒙板上显示观花点信息。
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With SpaceBetween, the name goes to the left end and the date to the right. Turning
            // off softWrap and setting maxLines to 1 forces a long name onto one line, ending with
            // an ellipsis.
            Text(
                text = buildAnnotatedString { append(watchFlower.name) },
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // substring(0, 10) keeps the first ten characters, so updateTime must have at least
            // ten. If it starts with a yyyy-MM-dd part, only that part is shown.
            Text(
                text = watchFlower.updateTime.substring(0, 10),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
