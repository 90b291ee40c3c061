/*
 * Produces the current TOTP code, split into six single-character LiveData fields, plus a mm:ss
 * countdown to the end of the current 60-second window. getTotpCode restarts the timer, then
 * fetches the code in viewModelScope from the stored secret key. When the countdown reaches 0, the
 * timer calls getTotpCode again, so refreshes repeat until cancelTimer. All timer methods share
 * mTimer, which always refers to the latest timer.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.totp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.domain.common.getNowTimeSecond
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthTotpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.launch

class TotpViewModel(
    private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase,
    private val getAuthTotpCodeUseCase: GetAuthTotpCodeUseCase
) : ViewModel() {
    /**
     * There is one LiveData per digit position, filled from characters 0 to 5 of the code.
     */
    val totpCode1 = MutableLiveData<String>()
    val totpCode2 = MutableLiveData<String>()
    val totpCode3 = MutableLiveData<String>()
    val totpCode4 = MutableLiveData<String>()
    val totpCode5 = MutableLiveData<String>()
    val totpCode6 = MutableLiveData<String>()
    private var _time = MutableLiveData<String>()
    val time: LiveData<String> = _time
    private var mTimer: Timer = Timer()

    sealed class TotpAction {
        object BackPress : TotpAction()
    }

    private val _action = MutableLiveData<TotpAction>()
    val action: LiveData<TotpAction> = _action

    fun onBackPress() {
        _action.postValue(TotpAction.BackPress)
    }

    private fun startTimer() = with(mTimer) {
        // Cancelling the previous timer first keeps only one countdown running when getTotpCode is
        // called again.
        mTimer.cancel()

        // Seconds left until the current 60-second TOTP window ends
        var remainTime = 60 - getNowTimeSecond().toInt()

        mTimer = timer(period = 1000) {
            remainTime--

            _time.postValue("Time : " + ((remainTime/60.toDouble()).toInt().toString().padStart(2, '0') + ":" + (remainTime%60).toString().padStart(2, '0')))

            // At 0 the timer cancels itself and getTotpCode starts the next window's countdown.
            if (remainTime == 0) {
                stopTimer()
            }
        }
    }

    /**
     * Stops the countdown without fetching a new code, for a screen whose view is destroyed.
     */
    fun cancelTimer() = mTimer.cancel()

    private fun stopTimer() {
        mTimer.cancel()
        // getTotpCode starts a new timer, so the refresh repeats every window until cancelTimer.
        getTotpCode()
    }

    fun getTotpCode() {
        startTimer()

        viewModelScope.launch {
            // Both use cases run on every refresh, so the secret key is read again each window.
            val code = getAuthTotpCodeUseCase.invoke(getTotpSecretKeyUseCase.invoke())
            // viewModelScope resumes on the main thread, so plain value assignment works here. The
            // code must have at least six characters, or substring throws
            // StringIndexOutOfBoundsException; any characters past the sixth are not shown.
            totpCode1.value = code.substring(0,1)
            totpCode2.value = code.substring(1,2)
            totpCode3.value = code.substring(2,3)
            totpCode4.value = code.substring(3,4)
            totpCode5.value = code.substring(4,5)
            totpCode6.value = code.substring(5,6)
        }
    }
}
