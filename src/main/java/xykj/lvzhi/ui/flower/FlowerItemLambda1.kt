package xykj.lvzhi.ui.flower

import androidx.compose.runtime.Composable

// Empty content slot.
internal val flowerItemLambda1: @Composable () -> Unit = {
}
