/*
 * Drives the registration OTP screen: it shows a countdown, resends the one-time code by email or
 * SMS, and checks the code the user types. setArgument must run before resendOtpNumber or
 * verifyToOtpNumber, because it sets the OTP type, address and seq that those requests read. Each
 * request runs on Dispatchers.IO and reports back only through LiveData: a loading flag, the
 * countdown text and one stream of Action events. A successful resend replaces mSeq, and the next
 * check sends that seq, so the check is made against the latest send.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.common.ResultCode.Local
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.VerifyOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlin.concurrent.timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer

class VerifyOtpViewModel(
    private var sendOtpByEmailUseCase: SendOtpByEmailUseCase,
    private var sendOtpBySmsUseCase: SendOtpBySmsUseCase,
    private var verifyOtpByEmailUseCase: VerifyOtpByEmailUseCase,
    private var verifyOtpBySmsUseCase: VerifyOtpBySmsUseCase
    ) : ViewModel() {

    /**
     * Events sent to the view through action: BackPress from onBackPress, OnComplete with the
     * argument holding disposeToken after a good check, OnError with a local code after a failed
     * send or check, and IsLoading, which mirrors isLoading.
     */
    sealed class Action {
        object BackPress : Action()
        data class OnComplete(val args: RegisterArgument) : Action()
        data class OnError(val code: ResultCode.Local) : Action()
        data class IsLoading(val loading: Boolean) : Action()
    }

    private lateinit var mOtpType : String
    private lateinit var mEmail: String
    private lateinit var mPhoneNumber: String
    /**
     * Sequence number of the current OTP send; it is first taken from the argument and is
     * overwritten by each successful resend.
     */
    private var mSeq: Int = 0
    private lateinit var mArgument : RegisterArgument

    private val _mOtpMessage = MutableLiveData<String>()
    val mOtpMessage: LiveData<String>
        get() = _mOtpMessage

    private var _time = MutableLiveData<String>()
    val time: LiveData<String> = _time

    val isLoading = MutableLiveData<Boolean>()

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>> = _action

    /**
     * startTimer swaps in a new Timer on every start; stopTimer cancels whichever Timer is held at
     * that moment.
     */
    private var mTimer = Timer()

    /**
     * mArgument keeps this same object, so a later successful check writes disposeToken into it
     * and returns it in OnComplete.
     */
    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
        mSeq = argument.seq
        mOtpType = argument.otpType
        mEmail = argument.email
        mPhoneNumber = argument.phoneNumber
    }

    fun stopTimer() {
        mTimer.cancel()
    }

    /***
     * OTP 카운트다운
     */
    init {
        isLoading.postValue(false)
        // The countdown starts when the ViewModel is built, before setArgument. Sending or
        // verifying before setArgument throws, because the lateinit fields are still unset. The
        // placeholder timer is cancelled first, as resendOtpNumber does.
        stopTimer()
        startTimer()
    }

    /***
     * OTP 재전송
     */
    fun resendOtpNumber(){
        // Restarts the 30-minute countdown before asking for a new code, so the time shown belongs
        // to the new send.
        stopTimer()
        startTimer()

        sendToOtp()
    }

    private fun sendToOtp() {
        // Any type string other than the two known codes sends nothing and emits no error.
        if (mOtpType == Constants.OtpType.CMMDUP001.toString()) {
            sendToMail(mEmail)
        } else if (mOtpType == Constants.OtpType.CMMDUP002.toString()) {
            sendToSms(mPhoneNumber)
        }
    }

    private fun sendToMail(email: String) {
        val map = hashMapOf<String, String>(
            "clientKey" to "YOUR_CLIENT_KEY",
            "email" to email,
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val result = sendOtpByEmailUseCase(map)

                // If the success code arrives with a null seq, the !! throws, and the catch
                // reports it as SEND_OTP_FAILED.
                if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    mSeq = result.seq!!
                } else {
                    actionError(Local.SEND_OTP_FAILED)
                }
            } catch (e: Exception) {
                setLoading(false)
                actionError(Local.SEND_OTP_FAILED)
            } finally {
                setLoading(false)
            }
        }
    }

    private fun sendToSms(phoneNumber: String) {
        val map = hashMapOf<String, String>(
            "clientKey" to "YOUR_CLIENT_KEY",
            "phoneNum" to phoneNumber,
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val result = sendOtpBySmsUseCase(map)

                if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    mSeq = result.seq!!
                } else {
                    actionError(Local.SEND_OTP_FAILED)
                }
            } catch (e: Exception) {
                setLoading(false)
                actionError(Local.SEND_OTP_FAILED)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Entry point for the typed code; it picks the email or SMS check by mOtpType and does nothing
     * for any other type.
     */
    fun verifyToOtpNumber(otpAuthNum: String){
        if (mOtpType == Constants.OtpType.CMMDUP001.toString()) {
            verifyOtpByEmail(otpAuthNum)
        } else if (mOtpType == Constants.OtpType.CMMDUP002.toString()) {
            verifyOtpBySms(otpAuthNum)
        }
    }

    /**
     * verifyOtpByEmail
     * @param otpAuthNum OTP Number
     */
    private fun verifyOtpByEmail(otpAuthNum: String) {
        // The map is typed Any, so seq goes as an Int here; the SMS check sends it as text.
        val map = hashMapOf<String, Any>(
            "clientKey" to "YOUR_CLIENT_KEY",
            "email" to mEmail,
            "authNum" to otpAuthNum,
            "seq" to mSeq
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val result = verifyOtpByEmailUseCase(map)

                // Both the success rtCode and a true result flag are needed; a success code with
                // result false is reported as CHECKED_OTP_NUMBER.
                if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS && result.result) {
                    // A null disposeToken throws here and is caught below, so it also ends as
                    // CHECKED_OTP_NUMBER instead of OnComplete.
                    mArgument.disposeToken = result.disposeToken!!
                    actionComplete(mArgument)
                } else {
                    actionError(Local.CHECKED_OTP_NUMBER)
                }
            } catch (e: Exception) {
                actionError(Local.CHECKED_OTP_NUMBER)
                setLoading(false)
            } finally {
                setLoading(false)
            }
        }
    }

    private fun verifyOtpBySms(otpAuthNum: String) {
        // Same request as the email check, but it sends the phone number and gives seq as a
        // string.
        val map = hashMapOf<String, String>(
            "clientKey" to "YOUR_CLIENT_KEY",
            "phoneNum" to mPhoneNumber,
            "authNum" to otpAuthNum,
            "seq" to mSeq.toString()
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val result = verifyOtpBySmsUseCase(map)

                if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS && result.result) {
                    mArgument.disposeToken = result.disposeToken!!
                    actionComplete(mArgument)
                } else {
                    actionError(Local.CHECKED_OTP_NUMBER)
                }
            } catch (e: Exception) {
                actionError(Local.CHECKED_OTP_NUMBER)
                setLoading(false)
            } finally {
                setLoading(false)
            }
        }
    }

    fun onBackPress() {
        viewModelScope.launch {
            _action.value = ConsumableValue(Action.BackPress)
        }
    }

    private fun startTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            // 1800 seconds is 30 minutes. The first tick fires at once (delay 0) and decrements
            // before posting, so the first text shown is "Time : 29:59".
            var remainTime = 1800
            mTimer = timer(initialDelay = 0L, period = 1000L) {
                remainTime--
                // print the remaining timer
                _time.postValue("Time : ${(remainTime / 60.0).toInt().toString().padStart(2, '0')}:${(remainTime % 60).toString().padStart(2, '0')}")
                if (remainTime == 0) {
                    // At zero the last text posted is "Time : 00:00", and the held Timer is then
                    // cancelled.
                    stopTimer()
                }
            }
        }
    }

    //region for showing loading & action completion

    private fun setLoading(value: Boolean) {
        // viewModelScope runs this on the main thread, so the IO coroutines call it to set
        // isLoading and the IsLoading action with value, always in that order.
        viewModelScope.launch {
            isLoading.value = value

            _action.value = ConsumableValue(Action.IsLoading(value))
        }
    }

    private fun actionComplete(args: RegisterArgument) {
        viewModelScope.launch {
            // This uses postValue; if several posts arrive before the main thread runs, LiveData
            // delivers only the last one.
            _action.postValue(ConsumableValue(Action.OnComplete(args)))
        }
    }

    private fun actionError(code: Local) {
        viewModelScope.launch {
            _action.postValue(ConsumableValue(Action.OnError(code)))
        }
    }
    //endregion
}
