/*
 * Holds the startup screen flags: agreeLicense, showGuide and showSplash are read from the default
 * MMKV store at construction (false when absent) and, once set true, are written back so later
 * launches start from true. finishApp and finishStartAndOpenMain live only in memory and start
 * false each time. No method here sets a flag back to false.
 */
package xykj.lvzhi.data.viewmodel.start

import androidx.lifecycle.ViewModel

import com.tencent.mmkv.MMKV

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class StartViewModel @Inject constructor() : ViewModel() {
    private val mmkvStart = MMKV.defaultMMKV()

    private val _agreeLicense =
        MutableStateFlow<Boolean>(mmkvStart.decodeBool("agreeLicense", false))
    val agreeLicense: StateFlow<Boolean> = _agreeLicense

    private val _showGuide = MutableStateFlow<Boolean>(mmkvStart.decodeBool("showGuide", false))
    val showGuide: StateFlow<Boolean> = _showGuide

    private val _showSplash = MutableStateFlow<Boolean>(mmkvStart.decodeBool("showSplash", false))
    val showSplash: StateFlow<Boolean> = _showSplash


    private val _finishApp = MutableStateFlow<Boolean>(false)
    val finishApp: StateFlow<Boolean> = _finishApp

    private val _finishStartAndOpenMain = MutableStateFlow<Boolean>(false)
    val finishStartAndOpenMain: StateFlow<Boolean> = _finishStartAndOpenMain


    fun updateAgreeLicenseTrue() {
        _agreeLicense.value = true
        // The key must match the one read in the initializer above, or the choice won't survive a
        // restart.
        mmkvStart.encode("agreeLicense", true)
    }

    fun updateShowGuideTrue() {
        _showGuide.value = true
        mmkvStart.encode("showGuide", true)
    }

    fun updateShowSplashTrue() {
        _showSplash.value = true
        mmkvStart.encode("showSplash", true)
    }

    fun updateFinishAppTrue() {
        // Not persisted, unlike the three flags above.
        _finishApp.value = true
    }


    fun updateFinishStartAndOpenMainTrue() {
        _finishStartAndOpenMain.value = true
    }

}
