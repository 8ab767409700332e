/*
 * Draws a full-width top bar with a sky-blue gradient that also reaches under the status bar, and
 * centers the caller's row content in the 56dp area below that inset. The status-bar inset is read
 * from the window and converted to dp, so the bar grows by that height on each device.
 */
package xykj.lvzhi.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * 公共的TopAppBar
 */
@Composable
fun CommonTopAppBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    val density = LocalDensity.current
    // The system-bar top inset arrives in pixels and is converted to dp using the current density.
    val statusBarHeight = density.run { WindowInsets.systemBars.getTop(this).toDp() }
    // The height includes the inset and the top padding takes it back out, so with a 24dp inset
    // the bar is 80dp tall and the content sits in its lower 56dp.
    val modifier = modifier.fillMaxWidth().background(
            Brush.linearGradient(listOf(
                Color(0xFF00BFFF),
                Color(0xFF87CEFA)
            ))
        ).height(56.dp + statusBarHeight).padding(top = statusBarHeight).then(modifier)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment =  Alignment.CenterVertically,
    ) {
        content()
    }
}
