/*
 * Gives the current time as text fixed to GMT+8, or as epoch milliseconds.
 */
package xykj.lvzhi.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimestampUtil {
    /**
     * 获取时间
     * yyyy-MM-dd HH:mm:ss
     */
    fun lzhhGetDateTimeStr(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
        // The zone is fixed, so the text ignores the device's time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        return dateFormat.format(System.currentTimeMillis())
    }

    /**
     * 获取时间
     * long
     */
    fun lzhhGetDateTimeLong(): Long = Calendar.getInstance().timeInMillis
}
