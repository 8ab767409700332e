/*
 * Shows a swipeable row of remote images, one page per comma-separated name in imageUrls. Each
 * page loads its image with Coil from the address baseUrl + imagePath + "/" + name. The image is
 * cropped into a rounded 16:9 frame, with the same placeholder drawable shown while loading and on
 * error.
 */
package xykj.lvzhi.ui.common

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import xykj.lvzhi.R

@Composable
fun LzhhHorizontalPager(
    baseUrl:String,
    imageUrls:String, // 图片url列表，用，分割 url1,url2,url3
    imagePath:String
){
    // An empty imageUrls still splits into one empty name, so a single page is shown for the bare
    // directory path. Spaces after commas stay in the names.
    val imageList = imageUrls.split(",")
    val pagerState = rememberPagerState(pageCount = {imageList.size})
    HorizontalPager(pagerState) {
        // `it` is the page index, which always falls within imageList because pageCount reads
        // imageList.size.
        val url = baseUrl+imagePath+"/"+imageList[it]
        AsyncImage(
            model = url,
            contentDescription = "image",
            modifier = Modifier.fillMaxWidth().padding(2.dp).aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(R.drawable.lzhh_placeholder),
            error = painterResource(R.drawable.lzhh_placeholder),
            contentScale = ContentScale.Crop
        )
    }
}
