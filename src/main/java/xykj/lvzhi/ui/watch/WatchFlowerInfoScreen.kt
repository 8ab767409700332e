/*
 * Shows the detail page for one watch-flower entry that arrives as a JSON navigation argument,
 * with a back button and a favorite toggle. The JSON is decoded with Moshi into a WatchFlower. Its
 * id then drives two effects: one asks WatchFlowerInfoViewModel to load the detail record, and one
 * observes the favorite lookup in WatchFlowerViewModel. The header star reads
 * WatchFlowerViewModel.favorite, and each click writes the favorite row and sets that flag in the
 * same step. The body shows the name at once, while the images, address, date and brief appear
 * only after the info result carries data.
 */
package xykj.lvzhi.ui.watch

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.squareup.moshi.Moshi
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.watchflower.FavoriteWatchFlower
import xykj.lvzhi.data.entity.watchflower.WatchFlower
import xykj.lvzhi.ui.common.BannerItem
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.viewmodel.watch.WatchFlowerInfoViewModel
import xykj.lvzhi.viewmodel.watch.WatchFlowerViewModel

@Composable
fun WatchFlowerInfoScreen(
    navController: NavController,
    watchFlowerJson: String?,
    watchFlowerInfoViewModel: WatchFlowerInfoViewModel = viewModel(),
    watchFlowerViewModel: WatchFlowerViewModel = hiltViewModel(),
) {
    // A missing argument returns before anything is emitted, so the screen stays blank, with no
    // top bar and therefore no back button.
    if (watchFlowerJson == null)
        return
    // restore the '/' characters that were encoded as **LZHH**
    val watchFlower =
        Moshi.Builder().build().adapter(WatchFlower::class.java).fromJson(
            watchFlowerJson.replace(
                "**LZHH**",
                "/"
            )
        )
    // Moshi returns null when the JSON text is the literal null, and malformed JSON throws inside
    // fromJson instead of reaching this check.
    if (watchFlower == null)
        return

    // Runs once per entry (and again if the id changes), not on every recomposition.
    LaunchedEffect(watchFlower.id) {
        // The id is sent as a one-entry parameter map, and the loaded record is read later through
        // watchFlowerInfoResult.
        watchFlowerInfoViewModel.selectWatchFlowerInfoById(mapOf("id" to watchFlower.id));
    }
    // Registers one observer per entry and removes it when the screen leaves composition; each
    // non-null emission only sets the favorite flag to true and never clears it, so a missing row
    // leaves the flag at whatever value it already had.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the id and the lifecycle owner, so a change to either disposes the old
    // observer before a new query and observer are created. Because observe binds to
    // lifecycleOwner, LiveData delivers values only while that owner is at least started.
    DisposableEffect(watchFlower.id, lifecycleOwner) {
        val favoriteLiveData =
            watchFlowerViewModel.selectFavoriteWatchFlowerById(watchFlower.id).asLiveData()
        // The emitted value is typed as Any? and only tested for null, and its contents are never
        // read.
        val favoriteObserver = Observer<Any?> {
            if (it != null) {
                watchFlowerViewModel.updateFavorite(true)
            }
        }
        favoriteLiveData.observe(lifecycleOwner, favoriteObserver)
        onDispose {
            favoriteLiveData.removeObserver(favoriteObserver)
        }
    }
    Column {
        CommonTopAppBar(Modifier) {
            // SpaceBetween pushes the back arrow to the start and the star to the end, leaving the
            // title between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back_e3),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable {
                            // Pops this destination off the back stack, and nothing here saves
                            // state before leaving.
                            navController.popBackStack()
                        }
                )

                Text(
                    text = "围观详情",
                    modifier = Modifier,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = Color.White
                )
                // Rebuilt on every recomposition by copying thirteen WatchFlower fields by
                // position, so the argument order must match the FavoriteWatchFlower constructor.
                // Both star handlers pass this same object.
                val favorite = FavoriteWatchFlower(
                    watchFlower.id,
                    watchFlower.name,
                    watchFlower.title,
                    watchFlower.coverSrc,
                    watchFlower.cover,
                    watchFlower.status,
                    watchFlower.author,
                    watchFlower.longitude,
                    watchFlower.latitude,
                    watchFlower.createTime,
                    watchFlower.updateTime,
                    watchFlower.description,
                    watchFlower.hot,
                )
                // Each handler sets the flag right after its database call rather than waiting for
                // the observer, so the icon swaps on the click itself.
                if (watchFlowerViewModel.favorite) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_star_red),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .clickable {
                                watchFlowerViewModel.deleteFavoriteWatchFlower(favorite)
                                // This is the only place in this screen that sets the flag back to
                                // false after the row is deleted.
                                watchFlowerViewModel.updateFavorite(false)
                            }
                    )

                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_star_b7),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .clickable {
                                // Adds the row and marks the flag true at once, mirroring the
                                // delete branch above.
                                watchFlowerViewModel.addFavoriteWatchFlower(favorite)
                                watchFlowerViewModel.updateFavorite(true)
                            }
                    )
                }
            }
        }

        // Takes all the remaining height below the top bar and paints it with a fixed background
        // color.
        Column(
            modifier = Modifier
                .background(Color(0xFFE0FFFF))
                .fillMaxSize()
        ) {
            // Drawn from the decoded argument, so the name appears before the detail request
            // finishes.
            Text(
                text = watchFlower.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Reading value during composition makes this block follow the current result; until
            // data is non-null, only the name is shown.
            val result = watchFlowerInfoViewModel.watchFlowerInfoResult.value
            val info = result.data
            if (info != null) {
                // The fixed base address and the record's image and imageSrc fields are handed to
                // BannerItem together.
                BannerItem("https://app-host.example:627/common/resource/images/watchFlowers/", info.image, info.imageSrc)
                Row(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both texts in this row take weight 1f, so each gets half the width, and each
                    // is cut to one line.
                    Text(
                        text = info.districtCounty + info.streetTown,
                        modifier = Modifier
                            .weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                    // Keeps characters 0 through 10 of updateTime, so updateTime must hold at
                    // least 11 characters. A 19-character timestamp shows only its first 11.
                    Text(
                        text = "日期：" + info.updateTime.substring(0, 11),
                        modifier = Modifier
                            .weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
                // The village text may wrap to a second line but no further.
                Text(
                    text = "详细地址：" + info.communityVillage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp),
                    fontSize = 12.sp,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))

                // Only the heading and the brief scroll here; the banner and address lines above
                // stay fixed.
                LazyColumn{
                    item {
                        Text(
                            text = "简介：",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // A long brief scrolls inside the LazyColumn, which fills whatever height is
                    // left below the address.
                    item {
                        Text(
                            text = info.brief,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }

            }

        }
    }
}
