// Stand-in for androidx.camera:camera-lifecycle's ProcessCameraProvider, which can't drive a camera
// on the JVM. There is no camera here: binding keeps nothing, and pictures fail in ImageCapture.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
    }

    fun unbindAll() {
    }

    fun shutdown() {
    }

    companion object {
        /**
         * Each call gives a new, already resolved provider; CameraX shares one instance and
         * resolves it after camera setup.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(ProcessCameraProvider()) }
    }
}
