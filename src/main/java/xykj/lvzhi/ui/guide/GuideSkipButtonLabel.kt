/*
 * Renders the fixed skip label as text inside the caller's row.
 */
package xykj.lvzhi.ui.guide

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 跳过按钮内容。
 */
@Composable
internal fun RowScope.GuideSkipButtonLabel() {
  Text("跳过")
}
