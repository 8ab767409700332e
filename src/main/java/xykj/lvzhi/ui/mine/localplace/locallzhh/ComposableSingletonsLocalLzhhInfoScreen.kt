/*
 * Holds fixed Compose content lambdas for a planting-log screen: five short action labels, a hint
 * asking for log text, and a submit label. Each is a top-level val created once, so every caller
 * reuses the same instance across recompositions instead of allocating a new lambda.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The five labels through infoLambda5 share a 10 sp serif style with maxLines = 1, so a long label
 * is cut off rather than wrapping.
 */
internal val infoLambda1: @Composable
    (RowScope.() -> Unit) =
    { Text(text = "拍照", fontSize = 10.sp, fontFamily = FontFamily.Serif, maxLines = 1) }


internal val infoLambda2: @Composable
    (RowScope.() -> Unit) =
    { Text(text = "浇水", fontSize = 10.sp, fontFamily = FontFamily.Serif, maxLines = 1) }


internal val infoLambda3: @Composable
    (RowScope.() -> Unit) =
    { Text(text = "施肥", fontSize = 10.sp, fontFamily = FontFamily.Serif, maxLines = 1) }


internal val infoLambda4: @Composable
    (RowScope.() -> Unit) =
    { Text(text = "换土", fontSize = 10.sp, fontFamily = FontFamily.Serif, maxLines = 1) }


internal val infoLambda5: @Composable
    (RowScope.() -> Unit) =
    { Text(text = "记录", fontSize = 10.sp, fontFamily = FontFamily.Serif, maxLines = 1) }


/**
 * This has no RowScope receiver, unlike the others, so it can fill a plain composable slot.
 */
internal val infoLambda6: @Composable
    (() -> Unit) =
    { Text(text = "输入内容来记录种植日志") }


/**
 * The label fills the row's width and centres its text.
 */
internal val infoLambda7: @Composable
    (RowScope.() -> Unit) =
    {
        Text(
            text = "提交",
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            textAlign = TextAlign.Center,
        )
    }
