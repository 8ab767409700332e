package xykj.lvzhi.ui.user_flower

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// LazyItemScope.()->Unit
internal val UserFlowerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "我摊牌了...",
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp),
        textAlign = TextAlign.Center
    )
}
