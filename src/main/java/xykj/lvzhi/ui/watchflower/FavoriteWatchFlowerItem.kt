/*
 * Shows one favourite watch-flower as a card: a 16:9 cover image loaded from a remote path, with a
 * translucent dark 40dp bar along its bottom edge holding the name on the left and the first ten
 * characters of updateTime on the right. The Box stacks the image, then the bar, then the text
 * row, so later children draw on top. Tapping the image passes the item's id and name to the
 * caller's callback, and nothing here holds state.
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
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower

@Composable
fun FavoriteWatchFlowerItem(navigateWatchFlowerInfo: (String, String) -> Unit, favoriteWatchFlower: FavoriteWatchFlower) {
    // The image alone sets the Box's height, and BottomCenter pins the 40dp bar and row to its
    // lower edge.
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The URL joins a fixed base path, coverSrc, a slash and cover, so coverSrc "a" with cover
        // "b.jpg" ends in watchFlowers/a/b.jpg. The placeholder shows while loading, and Crop
        // fills the 16:9 area without letterboxing.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://www.flowers.example:627/common/resource/images/watchFlowers/" + favoriteWatchFlower.coverSrc + "/" + favoriteWatchFlower.cover)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            placeholder = painterResource(R.drawable.ic_placeholder),
            contentDescription = favoriteWatchFlower.description,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clickable {
                    // Only the image is clickable, so taps on the bar or text row are not handled
                    // here; the id and name go to navigateWatchFlowerInfo.
                    navigateWatchFlowerInfo(favoriteWatchFlower.id, favoriteWatchFlower.name)
                }
        )
        // Translucent dark bar behind the name and date
        Surface(modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .alpha(0.33f)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black), color = Color.Black) {}
        // The row matches the bar's 40dp height, so CenterVertically centres the text on the bar,
        // and SpaceBetween pushes the name to the start and the date to the end.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The annotated string carries only the plain name, with no spans or styles.
            val nameString = buildAnnotatedString {
                append(favoriteWatchFlower.name)
            }
            // A single unwrapped line ends in an ellipsis when a long name runs out of room.
            Text(
                text = nameString, color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
            )
            // This keeps characters 0 to 9, so a value shaped like yyyy-MM-dd HH:mm:ss shows only
            // yyyy-MM-dd. A string shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            val updateTime = favoriteWatchFlower.updateTime.substring(0, 10)
            // The date uses the same single-line white styling as the name.
            Text(
                text = updateTime, color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
            )
        }
    }
}
