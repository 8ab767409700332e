/*
 * Exposes a single shared empty composable lambda that draws no UI.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.runtime.Composable

internal object ShowWatchFlowersSingletons {
    internal val lambda1: @Composable () -> Unit = {}
}
