/*
 * Defines the app's primary colour and type scale and applies both through MaterialTheme to
 * whatever LvZhiTheme wraps.
 */
package xykj.lvzhi.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

//石青，与底部导航选中色相同
val Primary = Color(0xFF1685A9)

val AppTypography = Typography()

/**
 * The app's Material 3 theme: the light scheme with Primary, and the default type scale.
 */
@Composable
fun LvZhiTheme(content: @Composable () -> Unit) {
    // Only primary is overridden; every other colour role keeps the lightColorScheme default.
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Primary),
        typography = AppTypography,
        content = content
    )
}
