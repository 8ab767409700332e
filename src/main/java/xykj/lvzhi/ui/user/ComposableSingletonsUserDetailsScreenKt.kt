/*
 * Holds one shared, state-free lambda for the "add my plant" label, typed with a RowScope receiver
 * so it fits row-scoped content.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UserDetailsScreenKt` {
    internal val lambda_1 = composableLambdaInstance(-985535389, false, @Composable { _: RowScope ->
        Text("添加我的绿植花卉")
    }) as Function3<RowScope, Composer, Int, Unit>
}
