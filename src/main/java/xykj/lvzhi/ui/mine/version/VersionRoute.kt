/*
 * Draws the version-information screen as a scaffold whose top bar holds a back arrow, a centered
 * white title and an empty placeholder, with nothing in the content slot. VersionRoute only
 * forwards the back callback to VersionScreen, and a NavController overload supplies that callback
 * as navigateUp, so a back tap pops this destination.
 */
package xykj.lvzhi.ui.mine.version

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * Holds no state of its own; it only passes toBack through to VersionScreen.
 */
@Composable
fun VersionRoute(
    toBack: () -> Unit
) {
    VersionScreen(
        toBack = toBack
    )
}

/**
 * The default no-op toBack lets this be composed without a callback, in which case tapping the
 * arrow does nothing.
 */
@Composable
fun VersionScreen(
    toBack: () -> Unit = {}
) {
    Scaffold(modifier = Modifier
        .background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(
                Modifier,
                {
                    // SpaceBetween across the full width puts the arrow at the left edge, the
                    // title in the middle and the placeholder at the right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(R.drawable.outline_arrow_back_white),
                            contentDescription = null,
                            modifier = Modifier
                                .size(35.dp)
                                .padding(2.dp)
                                .clickable {
                                    // Only the arrow image is clickable; tapping it runs the
                                    // caller's back callback.
                                    toBack()
                                }
                        )
                        Text(
                            text = "版本信息",
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        // Blank text sized 35 dp, the same as the arrow, balances the row so that
                        // SpaceBetween leaves the title truly centered.
                        Text(
                            text = "",
                            modifier = Modifier
                                .size(35.dp)
                        )
                    }
                })
        },
        content = { innerPadding ->

        })
}

/**
 * The graph's entry: back returns to the previous screen.
 */
@Composable
fun VersionScreen(navController: NavController) = VersionRoute(toBack = { navController.navigateUp() })
