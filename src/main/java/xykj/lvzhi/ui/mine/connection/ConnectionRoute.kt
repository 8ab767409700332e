/*
 * Builds the Mine section's "contact us" screen. The NavController overload at the bottom turns
 * navigateUp into a back callback. ConnectionRoute passes that callback unchanged to the screen,
 * which draws only a primary-colored top bar with a back arrow, a title and a blank placeholder.
 * The scaffold body is empty, so nothing shows below the bar, and the only handled event is a tap
 * on the arrow, which runs toBack.
 */
package xykj.lvzhi.ui.mine.connection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import xykj.lvzhi.R
import xykj.lvzhi.ui.common.CommonTopAppBar

/**
 * The route holds no state of its own. Because it takes a plain lambda rather than a
 * NavController, the screen under it can be shown without a navigation graph.
 */
@Composable
internal fun ConnectionRoute(toBack: () -> Unit) {
    ConnectionScreen(toBack)
//toBack 参数用于处理返回导航，该参数的类型为 () -> Unit ，即一个不接受参数也不返回值的函数。使用该参数能够在用户触发返回操作时执行相应的逻辑。

}

/**
 * “我的”——联系我们页面
 *
 * @param toBack 导航返回函数，点击返回按钮时会触发该函数。该函数的类型为 () -> Unit ，即一个不接受参数也不返回值的函数。
 */
@Composable
internal fun ConnectionScreen(toBack: () -> Unit = {}) {
    // 以主题主色为背景的页面骨架，顶部为带返回按钮和标题的应用栏
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(
                modifier = Modifier
            ) {
                // SpaceBetween puts the arrow at the left, the title in the middle and the
                // placeholder at the right. The arrow and placeholder are both sized to 35dp, so
                // the gaps beside the title are equal and the title lands at the bar's horizontal
                // center.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 创建一个Image，它显示一个返回按钮。当用户点击这个返回按钮时，它会执行由toBack参数所指定的函数。
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        // 内容
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .padding(2.dp)
                            .clickable { toBack() }
                    )
                    // This Text has no width modifier, so textAlign.Center only aligns lines
                    // within the text's own width. The title's position in the bar comes from the
                    // equal-width neighbours in the row.
                    Text(
                        // 文本
                        text = "联系我们",
                        // 修饰符
                        modifier = Modifier,
                        // 颜色
                        color = Color.White,
                        // 字号
                        fontSize = 16.sp,
                        // 文本对齐方式
                        textAlign = TextAlign.Center
                    )
                    // 占位符，视觉上与左侧的返回按钮保持平衡
                    Text(text = "", modifier = Modifier.size(35.dp))
                }
            }
        },
        content = { },
    )
}

/**
 * The graph's entry: back returns to the previous screen.
 */
@Composable
internal fun ConnectionScreen(navController: NavController) = ConnectionRoute(toBack = { navController.navigateUp() })
