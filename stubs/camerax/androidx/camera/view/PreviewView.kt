// Stand-in for androidx.camera:camera-view's PreviewView, which can't show a camera on the JVM: an
// empty view whose surface provider is never fed.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
