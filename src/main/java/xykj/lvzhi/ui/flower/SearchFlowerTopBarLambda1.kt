/*
 * Composable slot that shows one fixed line of white text at 14sp.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val searchFlowerTopBarLambda1: @Composable () -> Unit = {
    Text("输入名称搜索绿植花卉", modifier = Modifier, color = Color.White, fontSize = 14.sp)
}
