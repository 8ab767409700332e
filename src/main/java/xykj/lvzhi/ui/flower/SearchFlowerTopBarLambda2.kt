/*
 * Composable slot that draws the outlined Search icon, which screen readers skip because its
 * content description is null.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val searchFlowerTopBarLambda2: @Composable () -> Unit = {
    Icon(Icons.Outlined.Search, null)
}
