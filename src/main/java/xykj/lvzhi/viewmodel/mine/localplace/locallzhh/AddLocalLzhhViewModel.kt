/*
 * Keeps the chosen image Uri for a new LocalLzhh and saves LocalLzhh records through the Room DAO
 * on a background coroutine.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

@HiltViewModel
class AddLocalLzhhViewModel @Inject constructor(

    private val localLzhhDatabase: LocalLzhhDatabase

) : ViewModel() {

    /**
     * Starts as Uri.EMPTY until updateLocalLzhhImage stores a picked image; collectors get the
     * latest value.
     */
    private val _localLzhhImage = MutableStateFlow(Uri.EMPTY)
    val localLzhhImage = _localLzhhImage

    fun updateLocalLzhhImage(localLzhhImage: Uri) {
        _localLzhhImage.value = localLzhhImage
    }

    fun addLocalLzhh(localLzhh: LocalLzhh) {
        // The insert runs on the IO dispatcher, off the main thread, and is cancelled if the
        // ViewModel is cleared first; addLocalLzhh returns before the write finishes.
        viewModelScope.launch(Dispatchers.IO) {
            val localLzhhDao = localLzhhDatabase.localLzhhDao()
            localLzhhDao.addLocalLzhh(localLzhh = localLzhh)
        }
    }

}
