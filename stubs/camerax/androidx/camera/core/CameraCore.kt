// Stand-in for androidx.camera:camera-core (use cases, camera selector, capture errors), which can't
// drive a camera on the JVM. There is no camera here: takePicture always reports an
// ImageCaptureException through the caller's callback.
package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

abstract class UseCase

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    /** No camera frames come, so nothing is ever drawn to the provider. */
    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) :
    Exception(message, cause)

class ImageCapture private constructor() : UseCase() {

    /**
     * The output file is never written, unlike CameraX, which saves the capture there and calls
     * onImageSaved on success.
     */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera on this device", null))
        }
    }

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class OutputFileResults

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class Builder {
        fun build() = ImageCapture()
    }

    companion object {
        const val ERROR_CAMERA_CLOSED = 3
    }
}
