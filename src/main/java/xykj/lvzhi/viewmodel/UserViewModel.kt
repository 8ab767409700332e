/*
 * Holds UI state shared through LiveData: a selected image Uri, which may be set to null, and
 * whether the take-photo UI is shown, starting as false.
 */
package xykj.lvzhi.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserViewModel : ViewModel() {
    private val _lzhhUri = MutableLiveData<Uri>()
    val lzhhUri: LiveData<Uri> = _lzhhUri
    fun setLzhhUri(lzhhUri: Uri?) {
        // Setting value directly must happen on the main thread.
        _lzhhUri.value = lzhhUri
    }

    private val _showTakePhotoState = MutableLiveData<Boolean>(false)
    val showTakePhotoState: LiveData<Boolean> = _showTakePhotoState
    fun setShowTakePhotoState(showTakePhotoState: Boolean) {
        this._showTakePhotoState.value = showTakePhotoState
    }

}
