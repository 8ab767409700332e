/*
 * Writes debug messages under tag AXP, only while isOut is true.
 */
package xykj.lvzhi.utils

import android.util.Log

/**
 * 输出LOG日志
 */

object LogUtils {
    private const val isOut = false

    fun outLog(string: String) {
        if (isOut) {
            Log.d("AXP", string)
        }
    }
}
