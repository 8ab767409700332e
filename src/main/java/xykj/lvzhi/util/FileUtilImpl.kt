/*
 * Builds paths under the app's external files storage: a database directory, a pictures directory,
 * and timestamped JPEG paths inside that pictures directory. createFile only names a file and
 * creates neither it nor its folder, so createDirectoryIfNotExit should run first.
 */
package xykj.lvzhi.util

import android.content.Context
import android.os.Environment
import java.io.File

class FileUtilImpl : FileUtil {
    companion object {
        //dir
        private const val DIR_DATABASE = "lzhh_database"
        private const val DIR_PICTURES = "lzhh_pictures"
        //file name
        private const val IMAGE_PREFIX = "Image_"
        private const val JPG_SUFFIX = ".jpg"
        private const val ROOM_DB_NAME = "lzhh_room_db"
    }

    override fun createRoomDirectoryIfNotExit(context: Context) {
        val storageDirectory = context.getExternalFilesDir(null)
        // ROOM_DB_NAME becomes a directory too, and mkdirs creates both levels at once.
        val storageLzhhDbDirectory = File(storageDirectory?.absolutePath + File.separator + DIR_DATABASE + File.separator + ROOM_DB_NAME)
        if (!storageLzhhDbDirectory.exists()) storageLzhhDbDirectory.mkdirs()
    }

    override fun createDirectoryIfNotExit(context: Context) {
        val storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val storageLzhhPicsDirectory = File(storageDirectory?.absolutePath + File.separator + DIR_PICTURES)
        if (!storageLzhhPicsDirectory.exists()) storageLzhhPicsDirectory.mkdirs()
    }

    override fun createFile(context: Context): File {
        val storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is Image_<current millis>.jpg, so two calls within one millisecond return the
        // same path.
        return File(storageDirectory?.absolutePath + File.separator + DIR_PICTURES + File.separator + IMAGE_PREFIX + System.currentTimeMillis() + JPG_SUFFIX)
    }
}
