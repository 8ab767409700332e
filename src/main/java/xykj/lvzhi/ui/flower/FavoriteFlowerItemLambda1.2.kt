package xykj.lvzhi.ui.flower

import androidx.compose.runtime.Composable

// Empty content slot.
internal val favoriteFlowerItemLambda1: @Composable () -> Unit = {
}
