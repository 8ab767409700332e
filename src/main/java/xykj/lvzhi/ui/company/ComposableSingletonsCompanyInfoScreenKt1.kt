/*
 * Holds a fixed composable header for a lazy list: one full-width text label, bold and centered at
 * 18 sp with 4 dp padding.
 */
package xykj.lvzhi.ui.company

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

/**
 * The LazyItemScope receiver lets this lambda be passed straight to a lazy list's item content,
 * though the body never uses the receiver.
 */
val ComposableSingletonsCompanyInfoScreenKt1: @Composable (LazyItemScope.() -> Unit) =  {
    Text(
        text = "介绍",
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )

}
