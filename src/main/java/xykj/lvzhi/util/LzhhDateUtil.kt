/*
 * Reads the current year from a Calendar in the default time zone and locale.
 */
package xykj.lvzhi.util

import java.util.Calendar

object LzhhDateUtil {

    fun currentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

}
