/*
 * Runs a five-second splash countdown. startCountDown publishes the whole seconds left to timeLeft
 * on each tick, then sets timeLeft to 0 and isTimeFinish to true when the timer finishes.
 * updateIsTimeFinish can also set the flag directly.
 */
package xykj.lvzhi.viewmodel.splash

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SplashViewModel @Inject constructor(): ViewModel() {
    private var timer: CountDownTimer? = null

    private val _timeLeft = MutableStateFlow(5L)
    val timeLeft: StateFlow<Long> = _timeLeft

    private val _isTimeFinish = MutableStateFlow(false)
    val isTimeFinish: StateFlow<Boolean> = _isTimeFinish


    fun updateIsTimeFinish(finish: Boolean){
        _isTimeFinish.update{
           finish
        }
    }

    fun startCountDown() {
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so a partial second still counts: 4999 ms left gives 4 + 1 = 5, and
                // 999 ms gives 1.
                _timeLeft.update {
                    (millisUntilFinished / 1000L) + 1
                }
            }

            override fun onFinish() {
                _timeLeft.update {
                    0L
                }
                _isTimeFinish.update{true}
            }
        }.start()
    }

}
