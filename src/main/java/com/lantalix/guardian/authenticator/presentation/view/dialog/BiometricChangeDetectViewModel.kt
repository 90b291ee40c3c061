/*
 * Asks a backend to send a one-time code to the current user, by email or by SMS, and tells the
 * dialog what to do next. onEmail and onSms read the user, build a request map and launch the send
 * in viewModelScope. The result is posted to action as a BiometricChangeAction wrapped in
 * ConsumableValue: Email or Sms on success, SendFailed otherwise. close posts Close.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.argument.BiometricOtpArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

import java.util.HashMap

import kotlinx.coroutines.launch

class BiometricChangeDetectViewModel(
        private val getUserUseCase: GetUserUseCase,
        private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
        private val sendOtpBySmsUseCase: SendOtpBySmsUseCase
) : ViewModel() {

    /**
     * Written only with postValue, so it can be set from the coroutine. Observers get the
     * read-only action view.
     */
    private val _action = MutableLiveData<ConsumableValue<BiometricChangeAction>>()
    val action: LiveData<ConsumableValue<BiometricChangeAction>> get() = _action

    /**
     * The OTP type and the user's email are copied into the argument, so the next screen knows the
     * channel and destination used.
     */
    fun onEmail() {
        sendToMail(Constants.OtpType.CMMDUP001.toString(), getUserUseCase().email)
    }

    private fun sendToMail(otpType: String, otpData: String) {
        val params = HashMap<String, String>()
        params["clientKey"] = "YOUR_CLIENT_KEY"
        params["email"] = otpData

        // Tied to viewModelScope, so a pending send is cancelled if the ViewModel is cleared, and
        // no action is posted.
        viewModelScope.launch {
            val sendOtp = sendOtpByEmailUseCase(params)
            // Any rtCode other than success posts SendFailed. On success the response's seq is
            // carried into the argument.
            if (sendOtp.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                val args = BiometricOtpArgument()
                args.otpType = otpType
                args.otpData = otpData
                args.seq = sendOtp.seq!!

                _action.postValue(ConsumableValue(BiometricChangeAction.Email(args)))
            } else {
                _action.postValue(ConsumableValue(BiometricChangeAction.SendFailed))
            }
        }
    }

    /**
     * Same as onEmail, but with CMMDUP002, the phone number and the request key phoneNum.
     */
    fun onSms() {
        sendToSms(Constants.OtpType.CMMDUP002.toString(), getUserUseCase().phoneNum)
    }

    private fun sendToSms(otpType: String, otpData: String) {
        val params = HashMap<String, String>()
        params["clientKey"] = "YOUR_CLIENT_KEY"
        params["phoneNum"] = otpData

        viewModelScope.launch {
            val sendOtp = sendOtpBySmsUseCase(params)
            if (sendOtp.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                val args = BiometricOtpArgument()
                args.otpType = otpType
                args.otpData = otpData
                args.seq = sendOtp.seq!!

                _action.postValue(ConsumableValue(BiometricChangeAction.Sms(args)))
            } else {
                _action.postValue(ConsumableValue(BiometricChangeAction.SendFailed))
            }
        }
    }

    fun close() {
        _action.postValue(ConsumableValue(BiometricChangeAction.Close))
    }

    /**
     * Sms and Email carry the OTP argument. SendFailed and Close carry no data.
     */
    sealed class BiometricChangeAction {
        data class Sms(val args: BiometricOtpArgument) : BiometricChangeAction()
        data class Email(val args: BiometricOtpArgument) : BiometricChangeAction()
        object SendFailed : BiometricChangeAction()
        object Close : BiometricChangeAction()
    }
}
