/*
 * Runs a five-second countdown from construction, publishing remaining whole seconds in timeLeft
 * and raising timeFinish at the end; cancelling or updateTimeFinishTrue raises the same flag, so
 * observers can't tell a skip from a finish.
 */
package xykj.lvzhi.data.viewmodel.splash

import android.os.CountDownTimer

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModel() {

    private val _timeLeft = MutableStateFlow(0L)
    val timeLeft: StateFlow<Long> = _timeLeft

    private val _timeFinish = MutableStateFlow(false)
    val timeFinish: StateFlow<Boolean> = _timeFinish


    fun updateTimeFinishTrue() {
        _timeFinish.value = true
    }

    private var timer: CountDownTimer? = null

    init {
        startCountDown()
    }

    fun startCountDown() {
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so +1 shows the current second: 4990 ms gives 5,
                // 990 ms gives 1.
                _timeLeft.value = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                _timeLeft.value = 0L
                _timeFinish.value = true
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
        // Set here because a cancelled timer never reaches onFinish.
        _timeFinish.value = true
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }
}
