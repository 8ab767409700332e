/*
 * Supplies fixed composable content for the plant detail screen: labels for taking a photo,
 * watering, fertilizing, repotting and recording, a hint for the care-log input, a centred submit
 * label, the camera icon and an empty slot. Each lambda is built once with no captured state, so
 * callers pass the same instance on every recomposition. Lambdas cast to Function3 take a RowScope
 * receiver for row-scoped slots, while those cast to Function2 take only the composer and an Int.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import xykj.lvzhi.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsLzhhDetailScreenKt {
    internal val lambda_1 = composableLambdaInstance(-985537624, false, @Composable { }) as Function2<Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(-985537375, false, @Composable { _: RowScope ->
        Text("拍照")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(-985536161, false, @Composable { _: RowScope ->
        Text("浇水")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4 = composableLambdaInstance(-985535723, false, @Composable { _: RowScope ->
        Text("施肥")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5 = composableLambdaInstance(-985535021, false, @Composable { _: RowScope ->
        Text("换土")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(-985535466, false, @Composable { _: RowScope ->
        Text("记录")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_7 = composableLambdaInstance(-985534805, false, @Composable {
        Text("输入内容来记录养殖日志")
    }) as Function2<Composer, Int, Unit>

    /**
     * With fillMaxWidth and TextAlign.Center together, the label is centred across the whole slot
     * and not just inside the text's own bounds. The 2.dp padding keeps it off the edges.
     */
    internal val lambda_8 = composableLambdaInstance(-985542060, false, @Composable { _: RowScope ->
        Text(
            text = "提交",
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            textAlign = TextAlign.Center
        )
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_9 = composableLambdaInstance(-985554760, false, @Composable {
        Image(painterResource(R.drawable.camera), "")
    }) as Function2<Composer, Int, Unit>
}
