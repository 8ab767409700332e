/*
 * Defines composable lambdas stored as values, so a search screen can pass them straight into slot
 * parameters such as a placeholder, leading and trailing icons, and a list footer.
 */
package xykj.lvzhi.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

val SearchScreenPlaceholder: @Composable () -> Unit = @Composable {
    Text(text = "搜索绿植花卉")
}

/**
 * Icons here pass a null content description, so accessibility services treat them as decorative.
 */
val SearchScreenLeadingIconSearch: @Composable () -> Unit = @Composable {
    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
}

val SearchScreenTrailingIconSearch: @Composable () -> Unit = @Composable {
    Icon(imageVector = Icons.Filled.Send, contentDescription = null)
}

/**
 * The LazyItemScope receiver means this can only be invoked inside a lazy list item block.
 */
val SearchScreenFooter: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(
        text = "我摊牌了...",
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp), textAlign = TextAlign.Center
    )
}
