/*
 * Fetches a six-character one-time code for the current auth token and splits it into one LiveData
 * per character for the layout. It also runs a 60-second on-screen countdown that requests a fresh
 * code when it reaches zero. Results go out through the action LiveData as Complete with the code
 * or Failed with the return code. fullOtpCode keeps the last code, so a back press can pass it
 * with the token to the cancel use case before closing.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthOtpCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetAuthOtpCodeUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.launch

class ViewOtpCodeViewModel(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getAuthOtpCodeUseCase: GetAuthOtpCodeUseCase,
    private val authOtpCancelUseCase: AuthOtpCancelUseCase
) : ViewModel() {

    private var _time = MutableLiveData<String?>()
    val time: LiveData<String?> get() = _time
    private var fullOtpCode: String = ""
    val otpCode1 = MutableLiveData<String?>()
    val otpCode2 = MutableLiveData<String?>()
    val otpCode3 = MutableLiveData<String?>()
    val otpCode4 = MutableLiveData<String?>()
    val otpCode5 = MutableLiveData<String?>()
    val otpCode6 = MutableLiveData<String?>()
    /**
     * Replaced on every startTimer call, since a cancelled java.util.Timer cannot be scheduled
     * again.
     */
    private var mTimer: Timer = Timer()
    private val _action = MutableLiveData<AuthOtpAction>()
    val action: LiveData<AuthOtpAction> get() = _action

    fun onBackPress() {
        viewModelScope.launch {
            authOtpCancelUseCase.invoke(getAuthTokenUseCase.invoke(), fullOtpCode)
            // Posted only after the cancel call returns, so the fragment pops the screen once
            // cancellation has been sent.
            _action.postValue(AuthOtpAction.Close)
        }
    }

    fun getAuthOtpCode() {

        // The countdown restarts before the request, so each new code gets the full 60 seconds
        // from the moment it is asked for.
        startTimer()
        viewModelScope.launch {
            val authOtpCode = getAuthOtpCodeUseCase.invoke(getAuthTokenUseCase.invoke())
            // A null otpCode on success posts nothing, while any other return code posts Failed.
            if (authOtpCode.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                authOtpCode.otpCode?.let {
                    fullOtpCode = it
                    // Each slot takes the single character at index 0 through 5, so a code of
                    // "123456" puts "1" in otpCode1 and "6" in otpCode6.
                    otpCode1.value = it.substring(0, 1)
                    otpCode2.value = it.substring(1, 2)
                    otpCode3.value = it.substring(2, 3)
                    otpCode4.value = it.substring(3, 4)
                    otpCode5.value = it.substring(4, 5)
                    otpCode6.value = it.substring(5, 6)
                    _action.postValue(AuthOtpAction.Complete(it))
                }
            } else {
                _action.postValue(AuthOtpAction.Failed(authOtpCode.rtCode))
            }

        }
    }

    // Counts down from 60 seconds; when it runs out, a new OTP code is requested
    private fun startTimer() {
        mTimer.cancel()
        var remainTime = 60
        mTimer = timer(initialDelay = 0, period = 1000) {
            // The first tick runs immediately and decrements before posting, so the display starts
            // at "Time : 00:59"; five ticks later it reads 00:55.
            remainTime--
            _time.postValue(
                "Time : ${
                    (remainTime / 60.0).toInt().toString().padStart(2, '0')
                }:${
                    (remainTime % 60).toString().padStart(2, '0')
                }"
            )
            if (remainTime == 0) stopTimer()

        }
    }

    /**
     * Stops the countdown without requesting a new code, for a screen whose view is destroyed.
     */
    fun cancelTimer() = mTimer.cancel()

    fun stopTimer() {
        mTimer.cancel()
        getAuthOtpCode()
    }

    sealed class AuthOtpAction {
        data class Complete(val otpCode: String) : AuthOtpAction()
        data class Failed(val errorCode: Int) : AuthOtpAction()
        object Close : AuthOtpAction()

    }

}
