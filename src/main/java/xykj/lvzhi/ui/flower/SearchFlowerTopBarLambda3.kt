/*
 * Composable slot that draws the default Close icon, with a content description so screen readers
 * can announce it.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val searchFlowerTopBarLambda3: @Composable () -> Unit = {
    Icon(Icons.Default.Close, contentDescription = "Close Icon")
}
