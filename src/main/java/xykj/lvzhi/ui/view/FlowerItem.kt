/*
 * Draws one flower as a tappable card: a row with name and alias, a cropped thumbnail loaded with
 * Coil, and a divider. A tap serialises the whole flower to JSON with Moshi, swaps every "/" for a
 * marker, percent-encodes the result and navigates to the details route with it as one path
 * segment, so the details screen receives the flower itself, not an id.
 */
package xykj.lvzhi.ui.view

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.rememberImagePainter
import com.squareup.moshi.Moshi
import xykj.lvzhi.data.model.FlowerModel
import xykj.lvzhi.ui.DetailsScreen
import xykj.lvzhi.utils.Constants

/**
 * 一条花卉：名称、别名和缩略图；点击进入花卉详情，花卉以 JSON 放进路由（"/" 换成 "**FMSH**"）
 */
@Composable
fun FlowerItem(navController: NavController, flower: FlowerModel.PageFlower.Flower) {
    Column(
        modifier = Modifier
            .padding(2.dp)
            .clickable {
                // A new Moshi instance and adapter are built on each tap; the replace leaves no
                // "/" in the text, e.g. "img/a.jpg" becomes "img**FMSH**a.jpg".
                val flowerJson = Moshi.Builder()
                    .build()
                    .adapter(FlowerModel.PageFlower.Flower::class.java)
                    .toJson(flower)
                    .replace("/", "**FMSH**")
                // Uri.encode then escapes the JSON's braces, quotes and colons, while "*" is left
                // as it is.
                navController.navigate(route = DetailsScreen.FlowerDetailsScreen.route + "/${Uri.encode(flowerJson)}")
            }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both texts take weight 1f, so name and alias get equal halves of the row; only the
            // alias is cut to one line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = flower.name,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.weight(1f),
                text = flower.alias,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // The URL is the base constant, "/", then thumbSrc; Crop fills the fixed 222 dp height by
        // trimming edges instead of leaving bars.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(222.dp)
                .clip(RoundedCornerShape(10.dp)),
            painter = rememberImagePainter(Constants.FLOWER_IMAGE_BASE_URL + "/" + flower.thumbSrc),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Divider(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            color = Color.LightGray
        )
    }
}
