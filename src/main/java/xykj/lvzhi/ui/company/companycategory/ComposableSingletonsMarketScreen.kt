/*
 * Exposes four composable lambdas whose bodies capture nothing and each make one argument-free
 * call, so one instance per value serves every caller.
 */
package xykj.lvzhi.ui.company.companycategory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import xykj.lvzhi.ui.common.NoLzhh
import xykj.lvzhi.ui.common.RefreshErrorLzhh
import xykj.lvzhi.ui.common.RefreshLoadingLzhh
import xykj.lvzhi.ui.common.RefreshNotLoadingLzhh

/**
 * Runs only with a LazyItemScope receiver, such as lazy item content.
 */
internal val marketScreenLambda1: @Composable LazyItemScope.() -> Unit = {
    RefreshErrorLzhh()
}

internal val marketScreenLambda2: @Composable LazyItemScope.() -> Unit = {
    RefreshLoadingLzhh()
}

internal val marketScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    NoLzhh()
}

internal val marketScreenLambda4: @Composable LazyItemScope.() -> Unit = {
    RefreshNotLoadingLzhh()
}
