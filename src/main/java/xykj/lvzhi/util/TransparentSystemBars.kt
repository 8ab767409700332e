/*
 * Makes the status and navigation bars transparent, with dark icons in light theme and light icons
 * in dark theme.
 */
package xykj.lvzhi.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

// 实现透明的状态栏与导航栏，浅色主题下使用深色图标。
@Composable
fun TransparentSystemBars() {
    val systemUiController = rememberSystemUiController()
    // 为true, 则状态栏图标和文字为深色, 浅色背景下反差更大
    val darkIcons = !isSystemInDarkTheme()

    // SideEffect runs after every successful composition, so a theme change reapplies the bar
    // colors and icons.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent, darkIcons = darkIcons, isNavigationBarContrastEnforced = false
        )
    }
}
