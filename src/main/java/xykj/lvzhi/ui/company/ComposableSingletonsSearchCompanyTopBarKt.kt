/*
 * Provides the fixed parts of a search top bar: a white 14 sp placeholder text, a search icon and
 * a close icon. Each part is a stored lambda, so every read returns the same instance.
 */
package xykj.lvzhi.ui.company

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object ComposableSingletonsSearchCompanyTopBarKt {

  internal val lambda_1: @Composable () -> Unit = {
    Text(text = "输入名称搜索市场/基地/公园/景点", modifier = Modifier, color = Color.White, fontSize = 14.sp)
  }

  /**
   * A null contentDescription marks the search icon as decorative for accessibility services.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Search, contentDescription = null )
  }

  /**
   * Icons.Default is an alias of Icons.Filled, so this resolves through the filled Close import.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Close Icon" )
  }
}
