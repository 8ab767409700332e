/*
 * Holds composable lambdas as object properties, so each is created once and reused. Two are
 * RowScope content blocks that each show one Text, and the third is a bold 20sp centred title.
 */
package xykj.lvzhi.ui.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal object SplashScreenSingletons {
    val lambda1: @Composable RowScope.() -> Unit = {
        Text("同意")
    }
    val lambda2: @Composable RowScope.() -> Unit = {
        Text("暂不使用")
    }
    /**
     * fillMaxWidth makes TextAlign.Center centre across the available width instead of inside the
     * text's own width.
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            "温馨提示",
            modifier = Modifier.fillMaxWidth(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
