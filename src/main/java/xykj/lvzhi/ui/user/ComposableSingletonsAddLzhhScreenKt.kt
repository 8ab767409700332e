/*
 * Holds shared composable lambdas with fixed Chinese text or the camera icon for the add-plant
 * screen: prompts for the plant's name and title, cancel and confirm labels, and an empty slot.
 * None captures outer state, so each is built once and reused across compositions.
 */
package xykj.lvzhi.ui.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import xykj.lvzhi.R

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AddLzhhScreenKt` {
    internal val lambda_1 = composableLambdaInstance(-985530648, false, @Composable { }) as Function2<Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(-985537100, false, @Composable {
        Text("您的绿植花卉名称：")
    }) as Function2<Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(-985536521, false, @Composable {
        Text("您的绿植花卉标题：")
    }) as Function2<Composer, Int, Unit>

    /**
     * This is typed as Function3 with a RowScope receiver, so it fits slots whose content runs
     * inside a row; lambda_5 has the same shape.
     */
    internal val lambda_4 = composableLambdaInstance(-985535211, false, @Composable { _: RowScope ->
        Text("取消添加")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5 = composableLambdaInstance(-985534538, false, @Composable { _: RowScope ->
        Text("确认添加")
    }) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(-985539838, false, @Composable {
        Image(painterResource(R.drawable.camera), "")
    }) as Function2<Composer, Int, Unit>
}
