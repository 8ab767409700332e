/*
 * Composable placeholders for list refresh states (network error, retry, loading, empty), plus a
 * shared sweep-gradient brush. Each placeholder is a full-width box at a 16:9 ratio with its
 * content centered, so swapping one state for another keeps the same footprint.
 */
package xykj.lvzhi.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import xykj.lvzhi.R

/**
 * The list begins and ends on the same color, so the sweep closes around the circle without a
 * visible seam.
 */
val rainbowColorsBrush = Brush.sweepGradient(
    listOf(
        Color(0xFF9575CD),
        Color(0xFFBA68C8),
        Color(0xFFE57373),
        Color(0xFFFFB74D),
        Color(0xFFFFF176),
        Color(0xFFAED581),
        Color(0xFF4DD0E1),
        Color(0xFF9575CD)
    )
)

/**
 * 多种状态提示，通用
 */
@Composable
fun RefreshErrorLzhh() {
    // Height follows width: at 360 dp wide, the box is 360 × 9 / 16 = 202.5 dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        Text(stringResource(R.string.error_network))
    }
}

@Composable
fun RefreshRetryLzhh(onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        // With the default empty onClick, the button still shows but does nothing when tapped.
        OutlinedButton(onClick = { onClick() }) {
            Text(stringResource(R.string.error_retry))
        }
    }
}

@Composable
fun RefreshLoadingLzhh() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator()
    }
}

@Composable
fun RefreshNotLoadingLzhh() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        // Shows success_no_data2, whereas NoLzhh below shows success_no_data.
        Text(stringResource(R.string.success_no_data2))
    }
}

@Composable
fun NoLzhh() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        Text(stringResource(R.string.success_no_data))
    }
}
