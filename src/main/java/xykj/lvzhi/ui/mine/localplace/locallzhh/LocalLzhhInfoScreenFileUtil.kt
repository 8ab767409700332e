/*
 * Factory that creates a new FileUtilImpl on each call.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import xykj.lvzhi.util.FileUtilImpl

private object LocalLzhhInfoScreenFileUtil : () -> FileUtilImpl {
        override fun invoke() = FileUtilImpl()
    }
