// Stand-in for com.github.chrisbanes:PhotoView (zoomable ImageView), which no registry here serves:
// a plain image view, without pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * None of the library's scale or tap-listener methods are offered.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
