/*
 * Creates empty .jpg files for photos, either in a subfolder of the external cache directory or in
 * a fixed subfolder of internal app storage. Each method builds the subfolder path, creates the
 * folder if it is missing, and lets File.createTempFile add a random part to the name so repeated
 * calls do not collide.
 */
package xykj.lvzhi.view.activity

import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

open class BaseToolbarActivity : AppCompatActivity() {

    @Throws(IOException::class)
    fun createSDCardFile(): File {
        // The same millisecond timestamp names both the new subfolder and the file prefix, so each
        // call gets its own folder.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
        // getExternalCacheDir returns null when external storage is unavailable, and the !! then
        // throws NullPointerException rather than the declared IOException.
        val storageDir = getExternalCacheDir()!!
        val path = storageDir.path
        val photoFile = File("$path/$timestamp")
        if (!photoFile.exists()) {
            // mkdir creates only the last path level, which is enough because the cache directory
            // above it already exists.
            photoFile.mkdir()
        }
        val imageFileName = "JPEG_${timestamp}_flower"
        return File.createTempFile(imageFileName, ".jpg", photoFile)
    }

    @Throws(IOException::class)
    fun createSDCardFile(fileName: String): File {
        val storageDir = getExternalCacheDir()!!
        val path = storageDir.path
        val photoFile = File("$path/${fileName}")
        if (!photoFile.exists()) {
            photoFile.mkdir()
        }
        // The prefix is fixed, so only createTempFile's random suffix tells files in the same
        // named folder apart.
        val imageFileName = "JPEG_flower"
        return File.createTempFile(imageFileName, ".jpg", photoFile)
    }

    @Throws(IOException::class)
    fun createDataAppFile(): File {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
        val path = filesDir!!.path
        val photoFile = File("$path/myLzhh_images")
        if (!photoFile.exists()) {
            photoFile.mkdir()
        }
        val imageFileName = "my_lzhh_${timestamp}"
        return File.createTempFile(imageFileName, ".jpg", photoFile)
    }


}
