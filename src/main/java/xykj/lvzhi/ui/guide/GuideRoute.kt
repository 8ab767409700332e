/*
 * Shows a full-screen, swipeable onboarding guide of four images, with a row of dots marking the
 * current page and a skip button at the top right. The skip button runs the two callbacks that
 * GuideRoute passes in unchanged: it first records the flag through updateShowGuideTrue, then
 * navigates with toSplash.
 */
package xykj.lvzhi.ui.guide

import androidx.annotation.DrawableRes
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import xykj.lvzhi.R

@Composable
fun GuideRoute(toSplash: () -> Unit, updateShowGuideTrue: () -> Unit) {
    GuideScreen(toSplash = toSplash, updateShowGuideTrue)
}

/**
 * Both callbacks default to empty lambdas, so the screen can be built without any navigation
 * wiring.
 */
@Composable
fun GuideScreen(toSplash: () -> Unit = {}, updateShowGuideTrue: () -> Unit = {}) {
    // The page count lambda returns a fixed 4, and both the pager and the dot row read it, so they
    // stay in step.
    val state = rememberPagerState(pageCount = { 4 })
    Box(Modifier.fillMaxSize()) {
        HorizontalPager(state, modifier = Modifier.fillMaxSize()) {
            // Each page's image id is the first guide image id plus the page index, so page 2
            // shows guide_pager_1 + 2.
            ShowContent(R.drawable.guide_pager_1+it)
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
            // Only the dot whose index equals currentPage is drawn dark gray, so the highlight
            // moves as the pager settles on a page.
            repeat(state.pageCount) { iteration ->
                val color =
                    if (state.currentPage == iteration) Color.DarkGray else Color.LightGray
                // Padding comes before clip, so the 2 dp gap sits outside each circle.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(16.dp)
                )
            }
        }
        // The flag is updated before toSplash() is called.
        OutlinedButton(
            modifier = Modifier
                .padding(top = 50.dp, end = 20.dp)
                .align(Alignment.TopEnd),
            onClick = {
                updateShowGuideTrue()
                toSplash()
            },
        ) {
            Text("跳过", style = TextStyle(fontSize = 18.sp))
        }
    }
}

@Composable
private fun ShowContent(@DrawableRes imageRes: Int) {
    // ContentScale.Crop fills the whole page and trims the image edges that do not fit.
    AsyncImage(
        model = imageRes,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop
    )
}
