/*
 * Keeps the image chosen for a new local flower as observable state, starting from an empty Uri,
 * and saves flowers to the local database in a coroutine that gives the caller no result and stops
 * if the view model is cleared.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

@HiltViewModel
class AddLocalFlowerViewModel
@Inject
constructor(
    private val localLzhhDatabase: LocalLzhhDatabase,
) :
    ViewModel() {
    private val _localFlowerImage = MutableStateFlow<Uri>(Uri.EMPTY)
    // Same flow object, typed mutable, so observers can also write it.
    val localFlowerImage: MutableStateFlow<Uri> = _localFlowerImage

    /**
     * 更新绿植花卉图片
     */
    fun updateLocalFlowerImage(localFlowerImage: Uri) {
        this@AddLocalFlowerViewModel._localFlowerImage.value = localFlowerImage
    }

    /**
     * 添加本地绿植花卉
     */
    fun addLocalFlower(localFlower: LocalFlower) {
        viewModelScope.launch(Dispatchers.IO) {
            localLzhhDatabase.localFlowerDao().addLocalFlower(localFlower)
        }
    }

}
