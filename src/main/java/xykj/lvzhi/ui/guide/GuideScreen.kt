/*
 * Shows a full-screen, swipeable onboarding guide of four images, with page dots near the bottom
 * and a skip button at the top right. One pager state drives both the pages and the dots, so the
 * dots follow swipes. Tapping skip stores 3 under "route_number" in the given MMKV store and then
 * navigates to the home route.
 */
package xykj.lvzhi.ui.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.tencent.mmkv.MMKV
import xykj.lvzhi.R
import xykj.lvzhi.ui.screenroute.ScreenRoute

/**
 * The list order sets the page order, because the pager looks up each page's image by its index.
 */
private val itemList = listOf(
    R.drawable.guide_0,
    R.drawable.guide_1,
    R.drawable.guide_2,
    R.drawable.guide_3
)

@Composable
fun GuideScreen(navController: NavController, mmkvLvZhi: MMKV) {
    // The count of 4 has to match itemList's size: a higher count would index past the list's end
    // when pages are shown.
    val state = rememberPagerState(
        pageCount = {
            4
        }
    )

    Box(modifier = Modifier.fillMaxSize()) {

        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxSize()
        ) {
            ShowContent(itemList[it])
        }

        // Page indicator dots
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 80.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // There is one dot per page. On the second page, currentPage is 1, so dot 1 is dark
            // gray and the other three are light gray.
            repeat(state.pageCount) {
                val color =
                    if (state.currentPage == it) Color.DarkGray else Color.LightGray
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(16.dp)
                )
            }
        }

        // The route number is written before navigating, so it is already stored when the home
        // screen opens.
        OutlinedButton(
            onClick = {
                mmkvLvZhi.encode("route_number", 3)
                navController.navigate(ScreenRoute.HomeScreen.route) {
                    // This runs while the navigate options are built, so it pops the current top
                    // entry before home is pushed.
                    navController.popBackStack()
                }
            },
            modifier = Modifier
                .padding(top = 50.dp, end = 20.dp)
                .align(Alignment.TopEnd)
        ) {
            GuideSkipButtonLabel()
        }
    }
}

@Composable
private fun ShowContent(id: Int) {
    // The model is a drawable resource id. Crop scales the image to fill the screen and trims
    // whichever edges overflow.
    AsyncImage(
        model = id,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
