/*
 * Shows a screen with a top bar holding a back icon and a centered title above an empty Scaffold
 * body. Back navigation passes from the NavController overload through ExplainRoute's toBack into
 * ExplainScreen's onBack, which the icon's tap invokes. No state is held, so the composables can
 * be called in any order.
 */
package xykj.lvzhi.ui.mine.explain

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

@Composable
fun ExplainRoute(
    toBack: () -> Unit,
) {
    // ExplainRoute only renames the callback, so any navigation logic stays with whoever builds
    // toBack.
    ExplainScreen(onBack = toBack)
}

/**
 * onBack defaults to a no-op, so callers may omit it; tapping the icon then does nothing.
 */
@Composable
fun ExplainScreen(onBack: () -> Unit = {}) {
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(Modifier) {
                // With three children and SpaceBetween, the title is centered only because the
                // icon and the trailing spacer are both 35dp wide.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because padding comes after size, the icon draws in 31dp (35 minus 2 on each
                    // side), and clickable, placed after padding, only answers taps within that
                    // inner 31dp square.
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable {
                                onBack()
                            }
                    )

                    // Fixed title text, not taken from a string resource.
                    Text(
                        "使用说明",
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                    )

                    // Empty placeholder balancing the back icon so the title stays centered
                    Text(
                        "",
                        modifier = Modifier.size(35.dp),
                    )
                }
            }
        },
    ) {

    }
}

/**
 * The graph's entry: back returns to the previous screen.
 */
@Composable
fun ExplainScreen(navController: NavController) = ExplainRoute(toBack = { navController.navigateUp() })
