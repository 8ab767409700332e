package xykj.lvzhi.ui.mine

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import xykj.lvzhi.ui.common.CommonTopAppBar

@Suppress("ktlint:standard:function-naming")
internal val ComposableSingletonsMineScreen2: @Composable () -> Unit =
    @Composable {
        // Passes the shared lambda1 instance as content, so recomposing this bar does not create a
        // new content lambda.
        CommonTopAppBar(
            modifier = Modifier,
            content = ComposableSingletonsMineScreen.lambda1,
        )
    }
