/*
 * Holds the image picked for a new local flower as LiveData and inserts a finished LocalFlower
 * into the local database. The screen passes the picker result to pickImage, observes
 * pickedImageUri, then calls addLocalFlower.
 */
package xykj.lvzhi.viewmodel.mine.manage

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

class AddLocalFlowerViewModel @Inject constructor(
    private val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    // 更换或选择手机中的图片
    private val _pickedImageUri = MutableLiveData<Uri>()
    val pickedImageUri: LiveData<Uri> get() = _pickedImageUri

    // 将图片的 Uri 传递到 ViewModel中
    fun pickImage(imageUri: Uri?) {
        // A null Uri is stored as is. Setting value must happen on the main thread.
        _pickedImageUri.value = imageUri
    }

    fun addLocalFlower(localFlower: LocalFlower) {
        // The insert is not awaited and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerDao().addLocalFlower(localFlower)
        }
    }

}
