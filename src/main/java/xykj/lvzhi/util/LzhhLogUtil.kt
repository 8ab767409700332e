/*
 * Writes info-level messages under one tag while FLAG stays true.
 */
package xykj.lvzhi.util

import android.util.Log

object LzhhLogUtil {
    private const val TAG = "LzhhApp"
    private const val FLAG = true

    fun logMessage(message: String) {
        if (FLAG) Log.i(TAG, message)
    }
}
