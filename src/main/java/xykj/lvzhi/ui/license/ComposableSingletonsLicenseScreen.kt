/*
 * Keeps composable lambdas as top-level values, so each is created once rather than on every
 * recomposition.
 */
package xykj.lvzhi.ui.license

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Runs inside a row and hands that row scope on.
 */
@Suppress("ktlint:standard:function-naming")
internal val lambda1: @Composable RowScope.() -> Unit =
    { ComposableSingletonsLicenseScreen1(this) }

internal val lambda2: @Composable RowScope.() -> Unit =
    { ComposableSingletonsLicenseScreen2(this) }

internal val lambda3: @Composable () -> Unit = { ComposableSingletonsLicenseScreen3() }
