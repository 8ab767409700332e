/*
 * Holds one composable lambda, run with a lazy list item as its receiver, that draws a bold,
 * centered 18sp heading.
 */
package xykj.lvzhi.ui.watch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object WatchFlowerInfoScreenSingletons {
    /**
     * Centering only shows because fillMaxWidth stretches the text to the item's width. At wrap
     * width, TextAlign.Center would have no visible effect. The 4dp padding is applied inside that
     * full width.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "介绍",
            fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp))
    }
}
