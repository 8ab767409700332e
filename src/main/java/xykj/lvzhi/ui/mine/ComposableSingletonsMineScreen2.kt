package xykj.lvzhi.ui.mine

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import xykj.lvzhi.ui.common.CommonTopAppBar

@Suppress("ktlint:standard:function-naming")
internal val ComposableSingletonsMineScreen2: @Composable () -> Unit =
    @Composable {
        // An empty bar, as the mine screen draws it.
        CommonTopAppBar(
            modifier = Modifier,
            content = {},
        )
    }
