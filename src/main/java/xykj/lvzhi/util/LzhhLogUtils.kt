/*
 * Sends info-level log messages under one fixed tag while FLAG is true.
 */
package xykj.lvzhi.util

import android.util.Log

object LzhhLogUtils {
    private const val FLAG = true
    private const val TAG = "LzhhApp"

    fun logMessage(message: String) {
        if (FLAG) {
            Log.i(TAG, message)
        }
    }
}
