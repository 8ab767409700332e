/*
 * Provides a composable lambda whose body emits no UI.
 */
package xykj.lvzhi.ui.flower

import androidx.compose.runtime.Composable

/**
 * Callers can invoke it wherever any no-argument composable is expected.
 */
val favoriteFlowerItemLambda1: @Composable () -> Unit = {}
