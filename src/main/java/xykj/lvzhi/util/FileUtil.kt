package xykj.lvzhi.util

import android.content.Context
import java.io.File

interface FileUtil {
    //create directory if not exist
    fun createDirectoryIfNotExit(context: Context)

    /**
     * Creates the Room database folder under app-specific external storage.
     */
    fun createRoomDirectoryIfNotExit(context: Context)

    //create picture
    fun createFile(context: Context): File
}
