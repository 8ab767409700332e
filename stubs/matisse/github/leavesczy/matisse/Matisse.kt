// Stand-in for io.github.leavesczy:matisse (Matisse image picker), which no registry here serves:
// the choice is handed to Android's own content picker (ACTION_GET_CONTENT).
package github.leavesczy.matisse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import java.io.File

/** What the picker offers; each entry carries the MIME type handed to the system picker. */
enum class MediaType(val mimeType: String) {
    ImageOnly("image/*")
}

/** Draws picked media; the app's own xykj.lvzhi.util.CoilImageEngine implements it. */
interface ImageEngine {
    /**
     * Neither function is called in this stub, as the system picker draws its own items; Matisse
     * draws its grid and previews with them.
     */
    @Composable
    fun Thumbnail(mediaResource: MediaResource)

    @Composable
    fun Image(mediaResource: MediaResource)
}

typealias CoilImageEngine = xykj.lvzhi.util.CoilImageEngine

/** Names the FileProvider a camera capture would write through; the system picker doesn't use it. */
class FileProviderCaptureStrategy(val authority: String)

/**
 * Picker settings. Callers spell the count maxSelectable, maxItemSelectable or maximum, and the type
 * mediaType or mediaTypes; every spelling is accepted.
 */
class Matisse(
    maxSelectable: Int = 1,
    val imageEngine: ImageEngine,
    mediaType: MediaType = MediaType.ImageOnly,
    val captureStrategy: FileProviderCaptureStrategy? = null,
    maxItemSelectable: Int = maxSelectable,
    maximum: Int = maxItemSelectable,
    mediaTypes: MediaType = mediaType
) {
    val maxSelectable: Int = maximum
    val mediaType: MediaType = mediaTypes
}

/** A picked item: its content uri, a readable copy at path (in the app's cache), name and type. */
class MediaResource(
    val uri: Uri,
    val path: String,
    val name: String,
    val mimeType: String
) {
    val isVideo: Boolean get() = mimeType.startsWith("video/")
}

class MatisseContract : ActivityResultContract<Matisse, List<MediaResource>?>() {

    override fun createIntent(context: Context, input: Matisse): Intent {
        appContext = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT)
            .setType(input.mediaType.mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxSelectable > 1)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<MediaResource>? {
        val context = appContext
        if (resultCode != Activity.RESULT_OK || intent == null || context == null) return null
        val clip = intent.clipData
        // Every picked uri is returned, so maxSelectable is never enforced, whereas Matisse's own
        // picker stops selection at that count.
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        return uris.map { toMediaResource(context, it) }
    }

    /** The code reads picked files by path, so each one is copied into the cache directory first. */
    private fun toMediaResource(context: Context, uri: Uri): MediaResource {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "picked"
        val dir = File(context.cacheDir, "matisse").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${name.substringAfterLast('/')}")
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return MediaResource(uri, file.absolutePath, name, resolver.getType(uri) ?: "image/*")
    }

    private companion object {
        // Kept outside the instance: a launcher may be registered again with a new contract object
        // while the picker is open.
        var appContext: Context? = null
    }
}
