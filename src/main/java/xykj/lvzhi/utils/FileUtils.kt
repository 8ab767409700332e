package xykj.lvzhi.utils

import android.content.Context
import java.io.File

/**
 * Paths are built under the app-specific external files directory.
 */
interface FileUtils {
    fun createRoomDirectoryIfNotExit(context: Context)
    fun createDirectoryIfNotExit(context: Context)
    fun createFile(context: Context): File
}
