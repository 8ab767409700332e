/*
 * Provides fixed confirm and cancel labels and a warning to take care when deleting a plant. Each
 * is built once and shared, since none captures state.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$LzhhItemKt` {
    internal val lambda_1 = composableLambdaInstance(-985537044, false, @Composable { _: RowScope ->
        Text("确认")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(-985537305, false, @Composable { _: RowScope ->
        Text("取消")
    }) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Unlike the two labels above, this one takes no RowScope receiver, so it fits a slot that
     * does not run in a row.
     */
    internal val lambda_3 = composableLambdaInstance(-985537616, false, @Composable {
        Text("删除绿植花卉，谨慎操作！")
    }) as Function2<Composer, Int, Unit>
}
