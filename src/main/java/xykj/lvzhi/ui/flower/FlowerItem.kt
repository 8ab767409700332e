/*
 * Draws one flower as a card: a cover image loaded from a remote path, with a translucent dark
 * strip over its lower edge that shows the flower's name and update time. Tapping the image passes
 * the flower's id and name to the navigateFlowerInfo callback. FavoriteFlowerItem rebuilds a
 * Flower from a favourite and draws the same card. openFlowerInfo is the NavController extension
 * that turns that id and name into a navigation to the info screen.
 */
package xykj.lvzhi.ui.flower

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
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.flower.FavoriteFlower
import xykj.lvzhi.data.entity.flower.Flower
import xykj.lvzhi.ui.screenroute.ScreenRoute

@Composable
fun FlowerItem(
    navigateFlowerInfo: (String, String) -> Unit,
    flower: Flower
) {
    // BottomCenter alignment places the 40dp strip and the text row over the image's bottom edge;
    // later children draw on top of earlier ones.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(2.dp),
        Alignment.BottomCenter
    ) {
        // coverSrc and cover are inserted into the path unchanged, and Coil rounds the loaded
        // bitmap's corners by 30 pixels.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data("https://img.example:627/common/resource/images/flowers/${flower.coverSrc}/${flower.cover}")
            .crossfade(true)
            .transformations(RoundedCornersTransformation(30f))
            .build()
        // Shown while the request loads.
        val placeholder = painterResource(id = R.drawable.ic_placeholder)
        // A 16:9 ratio ties height to width, so a 360dp-wide card gets an image 202.5dp tall.
        AsyncImage(
            model = imageRequest,
            contentDescription = flower.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clickable {
                    // Passes id first and then name, the order openFlowerInfo expects.
                    navigateFlowerInfo(flower.id, flower.name)
                },
            placeholder = placeholder,
            contentScale = ContentScale.Crop
        )
        // Alpha 0.33 leaves the black strip about one-third opaque, so the image stays visible
        // through it; the 8dp clip rounds its corners.
        Surface(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {}
        // The row has the same 40dp height as the strip, so the text is vertically centred on it;
        // SpaceBetween puts the name at the left and the time at the right.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A long name is cut to one line with an ellipsis.
            Text(
                buildAnnotatedString { append(flower.name) },
                Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Shows only the first ten characters of updateTime, so the value must be at least
            // that long or substring throws.
            Text(
                flower.updateTime.substring(0, 10),
                Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * A favourite carries the same fields as the flower it was saved from, so it is shown as that
 * flower.
 */
@Composable
fun FavoriteFlowerItem(navigateFlowerInfo: (String, String) -> Unit, favoriteFlower: FavoriteFlower) =
    with(favoriteFlower) {
        // The arguments are positional, so they must stay in the same order as Flower's
        // constructor parameters.
        FlowerItem(
            navigateFlowerInfo,
            Flower(id, name, latinName, alias, title, cover, coverSrc, author, status, hot, createTime, updateTime, description)
        )
    }

/**
 * Opens the info screen of the flower with this id and name; the flower lists pass it to
 * FlowerItem as navController::openFlowerInfo.
 */
fun NavController.openFlowerInfo(id: String, name: String) =
    navigate(ScreenRoute.FlowerInfoScreen.withArgs(id, name))
