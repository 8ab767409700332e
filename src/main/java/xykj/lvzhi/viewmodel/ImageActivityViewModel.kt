/*
 * Keeps a page position in LiveData that setPageNumber writes and observers read through
 * pageNumberLiveData.
 */
package xykj.lvzhi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageActivityViewModel : ViewModel() {
  private val _pageNumberLiveData = MutableLiveData<Int>()
    // 对外暴露pageNumberLiveData的实例（只读）
    val pageNumberLiveData: LiveData<Int>
        get() = _pageNumberLiveData

    // 设置页码
    fun setPageNumber(position: Int) {
        // Uses setValue, so call only from the main thread.
        _pageNumberLiveData.value = position
    }

}
