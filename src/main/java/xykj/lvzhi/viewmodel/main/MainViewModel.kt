/*
 * Loads three first-run flags (license, guide and splash) from the default MMKV store at creation,
 * each defaulting to true when unset, and exposes them as state flows. Each update method writes
 * its flag to MMKV first, then reads it back so the flow matches the stored value.
 */
package xykj.lvzhi.viewmodel.main

import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MainViewModel @Inject constructor(): ViewModel() {
    private val mmkv = MMKV.defaultMMKV()

    // 是否显示条款
    private val _isShowLicense = MutableStateFlow(true)
    val isShowLicense: StateFlow<Boolean> = _isShowLicense

    // 是否显示引导页面
    private val _isShowGuide = MutableStateFlow(true)
    val isShowGuide: StateFlow<Boolean> = _isShowGuide

    // 是否显示启动页面
    private val _isShowSplash = MutableStateFlow(true)
    val isShowSplash: StateFlow<Boolean> = _isShowSplash

    /**
     * Runs in init so the flows hold the stored values before anything reads them; before these
     * reads, each flow starts as true.
     */
    init {
        getIsShowLicense()
        getIsShowGuide()
        getIsShowSplash()
    }

    private fun getIsShowLicense() {
        _isShowLicense.value = mmkv.decodeBool("isShowLicense", true)
    }

    fun updateIsShowLicense(isShowLicense: Boolean) {
        mmkv.encode("isShowLicense", isShowLicense)
        mmkv.encode("first_install", 2)
        getIsShowLicense()
    }

    private fun getIsShowGuide() {
        _isShowGuide.value = mmkv.decodeBool("isShowGuide", true)
    }

    fun updateIsShowGuide(isShowGuide: Boolean) {
        mmkv.encode("isShowGuide", isShowGuide)
        getIsShowGuide()
    }

    private fun getIsShowSplash() {
        _isShowSplash.value = mmkv.decodeBool("isShowSplash", true)
    }

    fun updateIsShowSplash(isShowSplash: Boolean) {
        mmkv.encode("isShowSplash", isShowSplash)
        getIsShowSplash()
    }
}
