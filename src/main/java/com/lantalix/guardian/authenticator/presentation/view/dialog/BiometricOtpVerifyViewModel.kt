/*
 * Drives a dialog that checks an OTP of at least six characters and shows a countdown. The UI
 * fills otpValue, calls setArgument, then calls onVerify. onVerify validates the entry and, based
 * on the argument's OTP type, sends it through the email or SMS use case inside viewModelScope.
 * Validation problems and results reach the UI as BiometricOtpVerifyAction values on action, and
 * the countdown text arrives on time. The countdown starts as soon as the view model is built and
 * runs on a Timer thread until it reaches zero or stopTimer is called.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import java.util.Timer
import kotlin.concurrent.timer
import kotlinx.coroutines.launch

class BiometricOtpVerifyViewModel(
    private val verifyOtpByEmailUseCase: VerifyOtpByEmailUseCase,
    private val verifyOtpBySmsUseCase: VerifyOtpBySmsUseCase,
) : ViewModel() {
    /**
     * Must be set through setArgument before onVerify runs, because reading a lateinit property
     * earlier throws.
     */
    private lateinit var mArgument: BiometricOtpArgument

    private var _time = MutableLiveData<String>()
    val time: LiveData<String> get() = _time

    private val _action = MutableLiveData<BiometricOtpVerifyAction>()
    val action: LiveData<BiometricOtpVerifyAction> get() = _action

    /**
     * Public mutable input; onVerify reads its current value when called rather than observing it.
     */
    val otpValue: MutableLiveData<String> = MutableLiveData()

    /**
     * Replaced on each startTimer call, so stopTimer cancels only the latest timer.
     */
    private var mTimer: Timer = Timer()

    init {
        startTimer()
    }

    fun setArgument(argument: BiometricOtpArgument) {
        mArgument = argument
    }

    // Counts down 30 minutes, posting the remaining time as "mm:ss" every second
    private fun startTimer() {
        // Cancels any running timer first so two countdowns never write into the same text.
        mTimer.cancel()
        var remainTime = 60 * 30
        // The first tick fires with no delay, and after the decrement the first text is 29:59; for
        // example, 125 seconds left gives 02:05.
        mTimer = timer(period = 1000) {
            remainTime--
            val min = (remainTime / 60f).toInt().toString().padStart(2, '0')
            val sec = (remainTime % 60).toString().padStart(2, '0')
            // postValue is used because the timer block runs off the main thread.
            _time.postValue("$min:$sec")

            // The 00:00 text is posted before the timer cancels itself.
            if (remainTime == 0) {
                stopTimer()
            }
        }
    }

    fun stopTimer() {
        mTimer.cancel()
    }

    fun onVerify() {
        if (otpValue.value.isNullOrEmpty()) {
            _action.postValue(BiometricOtpVerifyAction.Empty)
            return
        }

        if (otpValue.value!!.length < 6) {
            _action.postValue(BiometricOtpVerifyAction.MinLength)
            return
        }

        // An otpType that matches neither constant posts no action.
        when (mArgument.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                verifyOtpByEmail(otpValue.value!!)
            }

            Constants.OtpType.CMMDUP002.toString() -> {
                verifyOtpBySms(otpValue.value!!)
            }
        }
    }

    private fun verifyOtpByEmail(otpAuthNum: String) {
        val option = HashMap<String, Any>().apply {
            put("clientKey", "YOUR_CLIENT_KEY")
            put("email", mArgument.otpData)
            put("authNum", otpAuthNum)
            put("seq", mArgument.seq)
        }

        viewModelScope.launch {
            val response = verifyOtpByEmailUseCase.invoke(option)
            // Success needs both the success code and a true result; anything else, including a
            // false result, counts as Failed.
            if (response.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS && response.result) {
                _action.postValue(BiometricOtpVerifyAction.Success)
            } else {
                _action.postValue(BiometricOtpVerifyAction.Failed)
            }
        }
    }

    private fun verifyOtpBySms(otpAuthNum: String) {
        // Unlike the email request, every value here is a String, so seq is converted.
        val option = HashMap<String, String>().apply {
            put("clientKey", "YOUR_CLIENT_KEY")
            put("phoneNum", mArgument.otpData)
            put("authNum", otpAuthNum)
            put("seq", mArgument.seq.toString())
        }

        viewModelScope.launch {
            val response = verifyOtpBySmsUseCase.invoke(option)
            if (response.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS && response.result) {
                _action.postValue(BiometricOtpVerifyAction.Success)
            } else {
                _action.postValue(BiometricOtpVerifyAction.Failed)
            }
        }
    }

    sealed class BiometricOtpVerifyAction {
        object Empty : BiometricOtpVerifyAction()
        object MinLength : BiometricOtpVerifyAction()
        object Success : BiometricOtpVerifyAction()
        object Failed : BiometricOtpVerifyAction()
    }
}
