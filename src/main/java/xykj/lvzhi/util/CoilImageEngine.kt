/*
 * Renders Matisse picker media through Coil's AsyncImage, and can be written to a Parcel so the
 * engine can travel between screens. Thumbnail crops to fill its cell, while Image fills the width
 * and lets still images scroll vertically. The engine holds no state, so parceling writes one int
 * and restoring reads it back and builds a fresh instance.
 */
package xykj.lvzhi.util

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource

class CoilImageEngine : ImageEngine, Parcelable {
    @Composable
    override fun Thumbnail(mediaResource: MediaResource) {
        AsyncImage(mediaResource.uri, mediaResource.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }

    @Composable
    override fun Image(mediaResource: MediaResource) {
        if (mediaResource.isVideo) {
            AsyncImage(mediaResource.uri, mediaResource.name, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        } else {
            // Still images taller than the screen get a vertical scroll; the video branch has
            // none.
            AsyncImage(mediaResource.uri, mediaResource.name, Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), contentScale = ContentScale.FillWidth)
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CoilImageEngine> {
        override fun createFromParcel(parcel: Parcel): CoilImageEngine {
            parcel.readInt()
            return CoilImageEngine()
        }

        override fun newArray(size: Int): Array<CoilImageEngine?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoilImageEngine> = Creator()
    }
}
