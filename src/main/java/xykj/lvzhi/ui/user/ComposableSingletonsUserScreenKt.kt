package xykj.lvzhi.ui.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import xykj.lvzhi.R

/**
 * Header item for a lazy list; it takes LazyItemScope, so it renders as one list entry rather than
 * a plain composable.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UserScreenKt` {
    /**
     * Ordering matters: padding is applied before clip, so the rounded 10.dp corners are cut
     * inside the 2.dp margin; FillWidth scales the image to the width and may crop it vertically
     * within 300.dp.
     */
    internal val lambda_1 = composableLambdaInstance(-985533099, false, @Composable { _: LazyItemScope ->
        Image(
            painterResource(R.drawable.msnzs),
            null,
            Modifier
                .fillMaxWidth()
                .height(300.dp)
                .padding(2.dp)
                .clip(RoundedCornerShape(10f.dp)),
            Alignment.Center,
            ContentScale.FillWidth
        )
        // Divider sits inside the same item, so it scrolls with the header image and keeps 10.dp
        // on each side.
        Divider(Modifier.padding(10f.dp, 10f.dp), color = Color.LightGray)
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}
