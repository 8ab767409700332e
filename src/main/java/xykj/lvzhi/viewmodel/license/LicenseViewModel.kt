/*
 * Runs a five-second countdown for the license screen. It exposes the seconds left and a flag that
 * turns true when the countdown ends or the user skips, plus a separate flag for whether the
 * license dialog is shown. The timer starts in init and is cancelled on skip or when the view
 * model is cleared.
 */
package xykj.lvzhi.viewmodel.license

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LicenseViewModel @Inject constructor(): ViewModel() {
    private val _isShowDialogInLicense = MutableStateFlow(true)
    val isShowDialogInLicense: StateFlow<Boolean> = _isShowDialogInLicense

    private val _timeLeft = MutableStateFlow(5L)
    val timeLeft: StateFlow<Long> = _timeLeft

    private val _navigateToGuide = MutableStateFlow(false)
    val navigateToGuide: StateFlow<Boolean> = _navigateToGuide

    private var timer: CountDownTimer? = null

    init {
        startCountDown()
    }

    fun updateIsShowDialogInLicense(isShowDialogInLicense: Boolean) {
        _isShowDialogInLicense.value = isShowDialogInLicense
    }

    private fun startCountDown() {
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds one so the shown count rounds up: at 4200 ms left, 4200 / 1000 = 4, plus
                // one gives 5.
                _timeLeft.value = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                _navigateToGuide.value = true
            }
        }.start()
    }

    fun onSkipClick() {
        timer?.cancel()
        _navigateToGuide.value = true
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }
}
