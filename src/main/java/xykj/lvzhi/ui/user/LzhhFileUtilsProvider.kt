/*
 * Returns a fresh FileUtilsImpl on every call; no instance is cached.
 */
package xykj.lvzhi.ui.user

import xykj.lvzhi.utils.FileUtilsImpl

internal object LzhhFileUtilsProvider : () -> FileUtilsImpl {

    override fun invoke(): FileUtilsImpl {
        return FileUtilsImpl()
    }

}
