/*
 * Shows one watch-flower record with a favorite toggle. The route collects the name, detail info,
 * favorite flag and flower from the view model's state flows and passes plain values and one
 * callback to the screen. The screen places a top bar (back arrow, name, star) above a content
 * column with an image pager, location and date rows and a scrolling brief. Tapping the star calls
 * the callback with the negated flag. The callback copies the current flower into a
 * FavoriteWatchFlower, asks the view model to add or delete it, then sets the flag, and the
 * changed flag recomposes the star.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlowerInfo
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerInfoViewModel
import xykj.lvzhi.ui.common.LzhhHorizontalPager
import xykj.lvzhi.ui.common.CommonTopAppBar

@Composable
fun WatchFlowerInfoRoute(
    toBack: () -> Unit,
){
    // hiltViewModel supplies the injected view model whose flows feed every value below.
    val viewModel: WatchFlowerInfoViewModel = hiltViewModel()
    val watchFlowerName: String by viewModel.watchFlowerName.collectAsState()
    val watchFlowerInfo: WatchFlowerInfo by viewModel.watchFlowerInfo.collectAsState()
    val isFavoriteWatchFlower: Boolean by viewModel.isFavoriteWatchFlower.collectAsState()
    // Kept as a State object rather than a delegated value so the callback can read .value when
    // tapped. The State object stays the same across recompositions, so the remembered lambda is
    // not rebuilt each time a new flower arrives.
    val watchFlower = viewModel.watchFlower.collectAsState()

    val updateIsFavoriteWatchFlower: (Boolean) -> Unit = remember(watchFlower,viewModel) {{
        // The favorite snapshot is built from watchFlower.value when the star is tapped, not when
        // the lambda is remembered, so it reflects the latest loaded flower. Each field is copied
        // to the field of the same name.
        val favoriteWatchFlow = FavoriteWatchFlower(
            id = watchFlower.value.id,
            name = watchFlower.value.name,
            title = watchFlower.value.title,
            cover = watchFlower.value.cover,
            coverSrc = watchFlower.value.coverSrc,
            status = watchFlower.value.status,
            author = watchFlower.value.author,
            longitude = watchFlower.value.longitude,
            latitude = watchFlower.value.latitude,
            createTime = watchFlower.value.createTime,
            updateTime = watchFlower.value.updateTime,
            description = watchFlower.value.description,
            hot = watchFlower.value.hot
        )
        // it is the requested new flag. False removes the snapshot from favorites and true adds
        // it. In both branches the store request is issued first, then the flag is set straight
        // away without waiting on any result.
        if(!it){
            viewModel.deleteFavoriteWatchFlower(favoriteWatchFlow)
            viewModel.updateIsFavoriteWatchFlower(false)
        } else {
            viewModel.addFavoriteWatchFlower(favoriteWatchFlow)
            viewModel.updateIsFavoriteWatchFlower(true)
        }
    }}

    // Only values and callbacks cross into the screen, so the screen holds no view model
    // reference.
    WatchFlowerInfoScreen(
        toBack = toBack,
        watchFlowerName = watchFlowerName,
        watchFlowerInfo = watchFlowerInfo,
        isFavoriteWatchFlower = isFavoriteWatchFlower,
        updateIsFavoriteWatchFlower = updateIsFavoriteWatchFlower
    )
}

/**
 * Defaults for toBack and the callback let the screen be composed without handlers; the name, info
 * and flag must always be supplied.
 */
@Composable
fun WatchFlowerInfoScreen(
    toBack: () -> Unit = {},
    watchFlowerName: String,
    watchFlowerInfo: WatchFlowerInfo,
    isFavoriteWatchFlower: Boolean,
    updateIsFavoriteWatchFlower: (Boolean) -> Unit = {},
){
    Scaffold (
        topBar = {
            WatchFlowerInfoTopAppBar(toBack = toBack, watchFlowerName= watchFlowerName,updateIsFavoriteWatchFlower = updateIsFavoriteWatchFlower,isFavoriteWatchFlower = isFavoriteWatchFlower)
        }
    ){ innerPaddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(innerPaddingValues), contentAlignment = Alignment.TopStart){
            // innerPaddingValues from the Scaffold keeps the content from drawing under the top
            // bar.
            WatchFlowerInfoContent(watchFlowerInfo = watchFlowerInfo)
        }
    }
}

@Composable
fun WatchFlowerInfoTopAppBar(
    toBack: () -> Unit = {},
    watchFlowerName: String = "",
    updateIsFavoriteWatchFlower: (Boolean) -> Unit = {},
    isFavoriteWatchFlower: Boolean,
){
    CommonTopAppBar(Modifier) {
        // SpaceBetween pushes the back arrow to the start and the star to the end, leaving the
        // name between them.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                ,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.outline_arrow_back_white),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable {
                        toBack()
                    }
            )
            Text(
                text = watchFlowerName,
                modifier = Modifier,
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // The star icon follows the flag: true shows ic_star_selected, false shows
            // ic_star_un_selected.
            Image(
                painter = painterResource(
                    id = if(isFavoriteWatchFlower) R.drawable.ic_star_selected
                    else R.drawable.ic_star_un_selected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(2.dp)
                    .clickable {
                        // Sends the opposite of the current flag. When the flag is true this sends
                        // false, so the route deletes the favorite and clears the flag.
                        updateIsFavoriteWatchFlower(!isFavoriteWatchFlower)
                    }
            )
        }
    }

}

@Composable
fun WatchFlowerInfoContent(
    watchFlowerInfo: WatchFlowerInfo,
) {
    Column(
        modifier = Modifier
            .background(color = Color(0xFFE0FFFF))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager joins the base URL, the imageSrc folder and each file name listed in image.
        LzhhHorizontalPager(
            baseUrl = "https://assets.example:627/common/resource/images/watchFlowers/",
            imageUrls = watchFlowerInfo.image,
            imagePath = watchFlowerInfo.imageSrc
        )
        Row (
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ){
            // City and district are joined with no separator, and the text is cut to one line.
            Text(
                text = watchFlowerInfo.city + watchFlowerInfo.districtCounty,
                modifier = Modifier.weight(1f),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            // substring(0,10) keeps the first ten characters, which is the date part of a
            // timestamp that begins yyyy-MM-dd. An updateTime shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            Text(
                text = "日期：${ watchFlowerInfo.updateTime.substring(0,10)}",
                modifier = Modifier.weight(1f),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
        // Street/town and community/village are joined with no separator, and the text is capped
        // at two lines.
        Text(
            text = "详细地址：${ watchFlowerInfo.streetTown + watchFlowerInfo.communityVillage}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp),
            fontSize = 12.sp,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The lazy list takes the height left below the rows above. Only the heading and the brief
        // scroll, while the pager and the location rows stay in place.
        LazyColumn {
            item {
                Text(
                    text = "详情",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    fontSize = 18.sp)
            }
            // The brief can be long, which is why it sits in the scrolling list.
            item {
                Text(
                    text = watchFlowerInfo.brief,
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
