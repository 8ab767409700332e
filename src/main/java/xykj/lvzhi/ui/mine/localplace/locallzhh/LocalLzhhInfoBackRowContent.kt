/*
 * Draws a header row with a clickable back arrow that calls toBack, and a title built from
 * localLzhhName plus a fixed suffix.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import xykj.lvzhi.R

//Row 内容
class LocalLzhhInfoBackRowContent(
    private val toBack: () -> Unit,
    private val localLzhhName: String
) {
    @Composable
    operator fun invoke() {
        // SpaceBetween pushes the arrow to the start and the spacer to the end, leaving the title
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description is set, so accessibility services get no label for this back
            // control.
            Image(
                painterResource(R.drawable.outline_arrow_back_white),
                modifier = Modifier.size(35.dp).padding(2.dp).clickable { toBack() },
                contentDescription = null
            )
            Text(
                text = "$localLzhhName" + "详情管理",
                textAlign = TextAlign.Center,
                color = Color.White,
                fontSize = 16.sp
            )
            // An empty 35dp spacer matching the arrow's size, so the title stays centred in the
            // row.
            Text("", modifier = Modifier.size(35.dp))
        }
    }
}
