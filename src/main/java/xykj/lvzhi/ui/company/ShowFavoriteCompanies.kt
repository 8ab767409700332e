/*
 * Shows the user's saved companies as a scrolling list of image cards, or a centered hint when the
 * list is empty. ShowFavoriteCompanies passes each FavoriteCompany to FavoriteCompanyItem, keyed
 * by id. It also hands down the NavController, so tapping a card's image opens that company's info
 * screen. Each card stacks a cover image, a translucent dark strip, and a row holding the name and
 * the update date.
 */
package xykj.lvzhi.ui.company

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
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.company.FavoriteCompany

/**
 * Renders only from the list it is given and holds no state of its own, so a changed list must be
 * passed in again to recompose.
 */
@Composable
fun ShowFavoriteCompanies(navController: NavController,favoriteCompanies: List<FavoriteCompany>) {
    // When the list is empty, the hint column shows and the LazyColumn below still composes but
    // has no items, so only the hint is visible.
    if (favoriteCompanies.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            val aa = "提示信息"
            Text(aa)
            val bb = "您还没有收藏市场/基地/公园/景点信息"
            Text(bb)
            Text("请到市场-进入详细条目 ")
            Text("点击右上角星号收藏 ")
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Keying by id lets rows keep their identity when the list changes; ids must be unique
        // within the list, since LazyColumn rejects duplicate keys.
        items(
            items = favoriteCompanies,
            key = { favoriteCompanies -> favoriteCompanies.id }
        ) { appData ->
            FavoriteCompanyItem(navController,appData)
        }
    }
}
@Composable
fun FavoriteCompanyItem(navController: NavController,favoriteCompany: FavoriteCompany) {

    // The Box aligns children to the bottom and draws later children over earlier ones, so the
    // strip and the text row overlay the lower 40dp of the image.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The URL joins coverSrc and cover under a fixed base path. The 16:9 ratio sets the height
        // from the width, so 360dp wide gives 202.5dp tall, and Crop fills that box by trimming
        // the image's overflow.
        AsyncImage(
            model =  ImageRequest.Builder(LocalContext.current)
                .data("https://images.example:627/common/resource/images/companies/"+favoriteCompany.coverSrc+"/"+favoriteCompany.cover)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(30f))
                .build(),
            contentDescription = favoriteCompany.description,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16/9f)
                .clickable {
                    // The id and name become the company info route's two arguments.
                    navController.openCompanyInfo(favoriteCompany.id, favoriteCompany.name)
                },
            placeholder = painterResource(id = R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop
        )
        // Black at 0.33 alpha darkens the image behind the text so the white labels stay readable;
        // its empty content makes it a plain backdrop.
        Surface(
            Modifier
                .height(40.dp)
                .fillMaxWidth()
                .alpha(0.33f)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(Color.Black),
            color = Color.Black
        ) {}
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One line with an ellipsis keeps a long name from wrapping out of the 40dp strip or
            // pushing the date aside.
            Text(
                text = buildAnnotatedString { append(favoriteCompany.name) },
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                textAlign = null,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // Keeps the first ten characters, so a value shaped like YYYY-MM-DD hh:mm:ss shows as
            // YYYY-MM-DD; updateTime needs at least ten characters or substring throws.
            Text(
                text = favoriteCompany.updateTime.substring(0,10),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                textAlign = null,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }

    }

}
