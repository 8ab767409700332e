/*
 * Shows the detail page of one watch flower entry, with all data read from
 * WatchFlowerInfoViewModel. Four view-model states are collected as Compose state, so a change in
 * any of them recomposes the page. A top bar holds a back arrow, a centred title and a favourite
 * star. Below it, a light cyan panel shows the name, an image banner, the place, a short date, the
 * address and a scrollable brief. The star click is the only code that writes back to the view
 * model, and it both changes storage and flips the flag that picks the star icon.
 */
package xykj.lvzhi.ui.watchflower

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.ui.common.BannerItem
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerInfoViewModel

/**
 * Callers pass only the NavController, because the view model defaults to the instance Hilt
 * provides; a caller can also pass its own.
 */
@Composable
fun WatchFlowerInfoScreen(
    navController: NavController,
    model: WatchFlowerInfoViewModel = hiltViewModel(),
) {

    // collectAsState without an initial value starts from the flow's current value, so the first
    // frame already shows what the view model holds.
    val watchFlowerName by model.watchFlowerName.collectAsState()
    val watchFlowerInfo by model.watchFlowerInfo.collectAsState()
    val isFavoriteWatchFlower by model.isFavoriteWatchFlower.collectAsState()
    // watchFlower is never displayed; it is read only by the star click to build the favourite
    // record, while watchFlowerInfo supplies every shown field.
    val watchFlower by model.watchFlower.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the back arrow at the start, the star at the end and the title between
        // them.
        CommonTopAppBar(Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),//给整体添加水平内边距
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
                            // Pops this screen off the back stack and returns to the destination
                            // that opened it.
                            navController.navigateUp()
                        },
                )
                Text(
                    text = "围观详情",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // The icon follows isFavoriteWatchFlower, so the star swaps on the recomposition
                // after the click below changes that flag.
                Image(
                    painter = painterResource(
                        id = if (isFavoriteWatchFlower) R.drawable.ic_star_selected
                        else R.drawable.ic_star_un_selected
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            // The click copies the thirteen fields of watchFlower, as of the last
                            // recomposition, into a FavoriteWatchFlower record for the view model.
                            val flowerName = watchFlower
                            val favoriteWatchFlower = FavoriteWatchFlower(
                                id = flowerName.id,
                                name = flowerName.name,
                                title = flowerName.title,
                                coverSrc = flowerName.coverSrc,
                                cover = flowerName.cover,
                                status = flowerName.status,
                                author = flowerName.author,
                                longitude = flowerName.longitude,
                                latitude = flowerName.latitude,
                                createTime = flowerName.createTime,
                                updateTime = flowerName.updateTime,
                                description = flowerName.description,
                                hot = flowerName.hot,
                            )
                            // The storage call and the flag update must stay paired, or the icon
                            // would disagree with what is stored. For example, tapping a filled
                            // star deletes the record and sets the flag false, so the next frame
                            // draws the unselected star.
                            if (isFavoriteWatchFlower) {
                                model.deleteFavoriteWatchFlower(favoriteWatchFlower)
                                model.updateIsFavoriteWatchFlower(false)
                            } else {
                                model.addFavoriteWatchFlower(favoriteWatchFlower)
                                model.updateIsFavoriteWatchFlower(true)
                            }
                        }
                )
            }
        }

        Column(
            modifier = Modifier
                .background(Color(0xffe0ffff))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = watchFlowerName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // The banner gets a fixed base URL plus the image and imageSrc values; BannerItem
            // decides how they combine.
            BannerItem(
                baseUrl = "https://images.example:627/common/resource/images/watchFlowers/",
                imageUrls = watchFlowerInfo.image,
                imagePath = watchFlowerInfo.imageSrc
            )
            Row(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both texts take weight 1f, so each gets half the row. City and districtCounty
                // are joined with no separator.
                Text(
                    text = watchFlowerInfo.city + watchFlowerInfo.districtCounty,
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
                // Keeps the first ten characters of updateTime, so updateTime needs at least ten
                // characters. For example, "YYYY-MM-DD hh:mm:ss" shows as "YYYY-MM-DD".
                val date = watchFlowerInfo.updateTime.substring(0, 10)
                Text(
                    text = "日期：$date",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
            }
            // The two address parts follow the label with no separator, and the text is cut after
            // two lines.
            Text(
                text = "详细地址：" + watchFlowerInfo.streetTown + watchFlowerInfo.communityVillage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp),
                fontSize = 12.sp,
                maxLines = 2,
            )

            Spacer(Modifier.height(4.dp))

            // Only the divider and the brief scroll, inside the space left under the fixed content
            // above.
            LazyColumn {
                item { HorizontalDivider(thickness = 1.dp) }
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
}
