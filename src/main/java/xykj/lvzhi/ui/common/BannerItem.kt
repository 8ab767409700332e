/*
 * Shows a swipeable pager of remote images, one page per comma-separated name in imageUrls. Each
 * page loads baseUrl + imagePath + "/" + name through Coil, cropped to 16:9, with the same
 * placeholder shown while loading and on failure.
 */
package xykj.lvzhi.ui.common

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import xykj.lvzhi.R

/**
 * The opt-in is required because the accompanist pager API is marked experimental.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BannerItem(baseUrl:String,imageUrls:String,imagePath:String) {

  // "a.jpg,b.jpg" gives two pages; spaces around names are not trimmed, and the split is redone on
  // every recomposition.
  val imageUrlList = imageUrls.split(",")

    // Page indices run from 0 to size - 1, so indexing imageUrlList here never goes out of range.
    HorizontalPager(count = imageUrlList.size) { page ->
        val url =   baseUrl + imagePath + "/" + imageUrlList[page]

        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(R.drawable.ic_placeholder),
            error = painterResource(R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
        )
    }


}
