// Stand-in for the CoCo photo library (com.qw.photo), which no registry here serves: picking goes
// through Android's content picker; taking a photo reports an error, as there is no camera here.
package com.qw.photo

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.qw.photo.callback.CoCoAdapter
import com.qw.photo.pojo.PickResult
import com.qw.photo.pojo.TakeResult
import java.io.File

object CoCo {
    @JvmStatic
    fun with(activity: ComponentActivity) = CoCoRequest(activity)
}

class CoCoRequest internal constructor(private val activity: ComponentActivity) {
    fun pick() = PickRequest(activity)

    /**
     * The file is never written, since start always fails; CoCo saves the taken photo there.
     */
    fun take(file: File) = TakeRequest()
}

class PickRequest internal constructor(private val activity: ComponentActivity) {
    fun start(callback: CoCoAdapter<PickResult>) {
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "coco_pick_${System.nanoTime()}", ActivityResultContracts.GetContent()
        ) { uri ->
            launcher.unregister()
            if (uri == null) return@register
            try {
                // The caller reads the picked image by path, so it is copied into the cache first.
                val file = File(activity.cacheDir, "coco_pick_${System.currentTimeMillis()}.jpg")
                activity.contentResolver.openInputStream(uri)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                callback.onSuccess(PickResult(file.absolutePath))
            } catch (e: Exception) {
                callback.onFailed(e)
            }
        }
        launcher.launch("image/*")
    }
}

class TakeRequest internal constructor() {
    fun start(callback: CoCoAdapter<TakeResult>) {
        callback.onFailed(IllegalStateException("No camera on this device"))
    }
}
