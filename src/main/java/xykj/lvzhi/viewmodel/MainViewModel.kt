/*
 * Holds two UI flags. isFinish starts false and can only be switched to true. isFirstUse is read
 * from the default MMKV store under the key isFirstUse.
 */
package xykj.lvzhi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV

class MainViewModel : ViewModel() {

    private val mmkv = MMKV.defaultMMKV()

    private val _isFinish = MutableLiveData(false)
    val isFinish: LiveData<Boolean> = _isFinish

    private val _isFirstUse = MutableLiveData(true)
    val isFirstUse: LiveData<Boolean> = _isFirstUse

    init {
        getIsFirstUse()
    }

    fun setFinishTrue() {
        _isFinish.value = true
    }

    private fun getIsFirstUse() {
        // If the key was never stored, this reads true.
        _isFirstUse.value = mmkv.decodeBool("isFirstUse", true)
    }

    /**
     * Stores false first and then reads it back, so observers get the stored value.
     */
    fun setFirstUseFalse() {
        mmkv.encode("isFirstUse", false)
        getIsFirstUse()
    }
}
