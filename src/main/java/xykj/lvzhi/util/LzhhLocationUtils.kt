package xykj.lvzhi.util

/**
 * Holds no members yet.
 */
class LzhhLocationUtils {
}
