/*
 * Declares an empty singleton object with no members.
 */
package xykj.lvzhi.utils

object LZUtils {
}
