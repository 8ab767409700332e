/*
 * Draws one centred line of text spanning the full width, padded by 5 dp on every side, so a short
 * status message can stand where list rows would otherwise be.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * 列表加载中、失败或状态不明时代替列表显示的一行提示
 */
@Composable
fun ShowErrorMessage(message: String) {
    Text(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp),
        textAlign = TextAlign.Center
    )
}
