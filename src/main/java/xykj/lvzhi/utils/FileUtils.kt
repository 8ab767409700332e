/*
 * Declares how app storage directories and photo files are prepared, and offers a static file copy
 * helper that needs no instance.
 */
package xykj.lvzhi.utils

import android.content.Context
import java.io.File

interface FileUtils {
    fun createRoomDirectoryIfNotExit(context: Context)
    fun createDirectoryIfNotExit(context: Context)
    fun createFile(context: Context): File

    companion object {
        /**
         * 复制文件：目标目录不存在时一并创建，已有的目标文件被覆盖
         */
        fun fileCopy(sourcePath: String, targetPath: String) {
            // Throws if the source file does not exist.
            File(sourcePath).copyTo(File(targetPath), overwrite = true)
        }
    }
}
