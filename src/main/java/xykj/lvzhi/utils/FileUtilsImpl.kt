/*
 * Builds paths under the app's external files area: a nested database directory, a pictures
 * subdirectory, and timestamped JPEG paths inside that subdirectory. createFile only builds a File
 * object and touches nothing on disk, so createDirectoryIfNotExit must run first for the photo
 * path to be writable.
 */
package xykj.lvzhi.utils

import android.content.Context
import android.os.Environment
import java.io.File

class FileUtilsImpl : FileUtils {
    companion object {
        /**
         * 定义常量，创建Room数据库目录
         */
        private const val ROOM_DB_NAME: String = "lzhh_db"
        private const val DIR_DATABASE: String = "database"

        /**
         * 定义常量，创建照片存放目录
         */
        private const val DIR_PICTURES: String = "pictures"
        private const val IMAGE_PREFIX: String = "Image_"
        private const val JPG_SUFFIX: String = ".jpg"
    }

    /**
     * 创建Room数据库目录
     *
     * @param context 上下文
     */
    override fun createRoomDirectoryIfNotExit(context: Context) {
        val fileDir =
            File(context.getExternalFilesDir(null)?.absolutePath + File.separator + DIR_DATABASE + File.separator + ROOM_DB_NAME)
        if (!fileDir.exists()) {
            // mkdirs also creates any missing parent directories, and its boolean result is
            // ignored.
            fileDir.mkdirs()
        }
    }

    /**
     * 创建照片存放目录
     *
     * @param context 上下文
     */
    override fun createDirectoryIfNotExit(context: Context) {
        val mediaDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + DIR_PICTURES
        )
        if (!mediaDir.exists()) {
            mediaDir.mkdirs()
        }
    }

    /**
     * 创建照片文件
     *
     * @param context 上下文
     * @return file 文件
     */
    override fun createFile(context: Context): File {
        // The name is unique only per millisecond, so two calls within the same millisecond return
        // the same path.
        return File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + DIR_PICTURES + File.separator + IMAGE_PREFIX + System.currentTimeMillis() + JPG_SUFFIX)

    }


}
