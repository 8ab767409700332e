/*
 * Holds three fixed composable lambdas: a white 14sp text, an outlined search icon and a close
 * icon. As vals of an object, each lambda is built once and then shared by every caller.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object SearchWatchFlowerTopBarSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = "输入名称搜索围观花卉",
            color = Color.White,
            fontSize = 14.sp,
        )
    }

    /**
     * Passing a null content description marks this icon as decorative, so accessibility services
     * skip it.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Search, contentDescription = null)
    }

    /**
     * Unlike the search icon, this icon carries a content description, so screen readers announce
     * it.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Close Icon")
    }
}
