/*
 * Reports whether the context holds the permission named by this string.
 */
@file:JvmName("LzhhUtilKt")

package xykj.lvzhi.util

import android.content.Context
import android.content.pm.PackageManager

fun String.isGrantedPermission(context: Context): Boolean = PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(this)
