/*
 * Provides one shared composable lambda that emits no UI when invoked.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.runtime.Composable

internal val localLzhhScreenLambda1: @Composable
    (() -> Unit) =
    { }
