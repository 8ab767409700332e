/*
 * Backs the add-place screen. It reads an existing LocalPlace by id as a Flow, holds a picked
 * image Uri as LiveData, and inserts places on the IO dispatcher within viewModelScope.
 */
package xykj.lvzhi.viewmodel.mine.manage

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class AddLocalPlaceViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * Returns the DAO's Flow unchanged, so the collector sets its lifetime and dispatcher. Null is
     * a permitted emission.
     */
    fun getLocalPlaceById(id: String): Flow<LocalPlace?> {
        return localLzhhDatabase.localPlaceDao().getLocalPlaceById(id)
    }

    fun addLocalPlace(localPlace: LocalPlace) {
        // The insert is launched and not awaited, so the caller cannot tell when it has finished.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localPlaceDao().addLocalPlace(localPlace)
        }
    }

    // 更换或选择手机中的图片
    private val _pickedImageUri = MutableLiveData<Uri>()
    val pickedImageUri: LiveData<Uri> get() = _pickedImageUri

    // 将图片的 Uri 传递到 ViewModel中
    fun pickImage(imageUri: Uri?) {
        // Setting value must happen on the main thread, and null is stored as is.
        _pickedImageUri.value = imageUri
    }
}
