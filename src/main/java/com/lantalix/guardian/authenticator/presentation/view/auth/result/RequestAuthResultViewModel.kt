/*
 * Runs a five-second countdown for the auth result screen and then raises a navigation event.
 * startTimer posts 5 at once, then a background timer posts 4, 3, 2, 1 and 0, one per second. On 0
 * it cancels itself and posts a navigate event wrapped in ConsumableValue.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import java.util.Timer
import kotlin.concurrent.timer

class RequestAuthResultViewModel : ViewModel() {
    sealed class NavigateAction {
        object Navigate: NavigateAction()
    }

    sealed class TimerAction {

        data class Time(
            val remainTime: Int
        ) : TimerAction()
    }

    private val _navigateAction = MutableLiveData<ConsumableValue<NavigateAction>>()
    val navigateAction: LiveData<ConsumableValue<NavigateAction>> = _navigateAction

    private val _timeAction = MutableLiveData<Int>()
    val timeAction: LiveData<Int> = _timeAction

    /**
     * Each startTimer call replaces this timer, so stopTimer cancels the most recently started
     * one.
     */
    private var mTimer: Timer = Timer()

    fun invokeNavigateAction() {
        _navigateAction.postValue(ConsumableValue(NavigateAction.Navigate))
    }

    fun startTimer() {
        var remainTime = 5

        // 最初の5秒を表示
        _timeAction.postValue(remainTime)

        // The ticks run on the timer's own thread, which is why every update uses postValue rather
        // than setValue.
        mTimer = timer(period = 1000) {
            remainTime--

            // 1秒後の時刻を表示
            _timeAction.postValue(remainTime)

            // 時刻が 0:00 になったらタイマーを終了
            if (remainTime == 0) {
                stopTimer()
            }
        }
    }

    private fun stopTimer() {
        mTimer.cancel()
        // The navigate event is posted right after the tick that posted 0, so the screen can show
        // 0 before it leaves.
        invokeNavigateAction()
    }
}
