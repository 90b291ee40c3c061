/*
 * Drives the user registration screen. The view binds email, country code, phone number and OTP
 * type. onNext validates both contacts, checks each one for duplicates through the same use case,
 * and then sends an OTP by email or SMS according to otpType. Every outcome, including loading
 * state, field errors and the final RegisterArgument, reaches the view as a RegisterAction on the
 * single action LiveData. The phone number converted during validation is kept in
 * mConvertPhoneNumber and reused by the duplicate check, the SMS send and the completion argument,
 * so checkedPhoneNumber must run before any of those.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.common.ResultCode.Local
import com.lantalix.guardian.authenticator.domain.constants.Constants.OtpType
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicatedEmailOrPhoneNumberUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByEmailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpBySmsUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.regex.Pattern

class RegisterUserViewModel(
	private val getDuplicatedEmailOrPhoneNumberUseCase: GetDuplicatedEmailOrPhoneNumberUseCase,
	private val sendOtpByEmailUseCase: SendOtpByEmailUseCase,
	private val sendOtpBySmsUseCase: SendOtpBySmsUseCase
) : ViewModel() {

	val email = MutableLiveData<String>()
	val countryCode = MutableLiveData<String>()
	val phoneNumber = MutableLiveData<String>()
	/**
	 * Holds the country code digits followed by the local number without its leading 0. It stays
	 * empty until checkedPhoneNumber passes the format check.
	 */
	private var mConvertPhoneNumber: String = ""

	/**
	 * Starts on CMMDUP001, which sendToOtp treats as the email path; CMMDUP002 selects SMS.
	 */
	val otpType = MutableLiveData<String>().apply {
		value = OtpType.CMMDUP001.toString()
	}

	/**
	 * postValue delivers the initial false asynchronously on the main thread rather than at
	 * construction.
	 */
	val isLoading = MutableLiveData<Boolean>().also {
		it.postValue(false)
	}

	private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()
	val action: LiveData<ConsumableValue<RegisterAction>> get() = _action

	fun changeOtpType(type: String) {
		otpType.value = type
	}

	/*
	* onBackPress
	* */
	fun onBackPress() {
		_action.value = ConsumableValue(RegisterAction.BackPress)
	}

	/*
	* onNext
	* */
	fun onNext() = viewModelScope.launch {
		// Set directly rather than launched, because onNext's coroutine starts on the main
		// dispatcher before switching to IO.
		clearVerify()
		setLoading(true)
		// If validation fails, checkedRegisterData cancels this withContext scope, so withContext
		// ends with cancellation and the rest of this coroutine, sendToOtp and the
		// setLoading(false) below included, never runs.
		withContext(Dispatchers.IO) {
			checkedRegisterData(this)
		}
		withContext(Dispatchers.IO) {
			sendToOtp()
		}
		setLoading(false)
	}

	/*
	* Check Register Data
	* */
	private suspend fun checkedRegisterData(coroutineScope: CoroutineScope) {
		// Both checks run concurrently in the IO scope, and each sends its own error or success
		// action, so the view can mark both fields from one press.
		val checkEmail = coroutineScope.async {
			return@async checkedEmail()
		}

		val checkPhoneNumber = coroutineScope.async {
			return@async checkedPhoneNumber()
		}

		val checkedEmail = checkEmail.await()
		val checkedPhoneNumber = checkPhoneNumber.await()

		if (!checkedEmail || !checkedPhoneNumber) {
			// This cancel is what stops onNext from sending an OTP; loading is reset here because
			// onNext's own reset will be skipped.
			coroutineScope.cancel()
			setLoading(false)
		}
	}

	/*
	* Send to OTP
	* */
	private suspend fun sendToOtp() {
		Timber.d("sendToOtp")
		// Any otpType other than these two values matches no branch, and nothing is sent.
		when (otpType.value) {
			OtpType.CMMDUP001.toString() -> {
				// email.value is non-null here because checkedEmail must have returned true for
				// onNext to reach this point.
				val mail = email.value!!.trim()
				sendToMail(mail)
			}
			OtpType.CMMDUP002.toString() -> {
				val phone = mConvertPhoneNumber.trim()
				sendToSms(phone)
			}
		}
	}

	/*
	* Check Email Format
	* */
	private suspend fun checkedEmail(): Boolean {
		// Null and empty input both fall through to the EMPTY_EMAIL error; a well-formed address
		// goes on to the duplicate check, whose result becomes this method's result.
		email.value?.let {
			if (it.isNotEmpty()) {
				if (!Patterns.EMAIL_ADDRESS.matcher(it.trim()).matches()) {
					actionError(Local.CHECKED_EMAIL)
					return false
				}

				return duplicatedEmail()
			}
		}

		actionError(Local.EMPTY_EMAIL)
		return false
	}

	/*
	* Check Phone Number Format
	* */
	private suspend fun checkedPhoneNumber(): Boolean {
		phoneNumber.value?.let {
			if (it.isNotEmpty()) {
				// Requires 01, one digit, then three or four digits and four more, 10 or 11 digits
				// in all; for example 01012345678 splits as 01, 0, 1234, 5678.
				val match =
					Pattern.matches("^01([0-9])(?:\\d{3}|\\d{4})\\d{4}$", it.trim())
				if (!match) {
					actionError(Local.CHECKED_PHONE_NUMBER)
					return false
				}

				// Drop the leading trunk prefix "0" before adding the country code
				val originPhoneNumber = if (it.indexOf("0") == 0) it.substring(1) else it
				val countryCodeNumber = countryCode.value!!.replace("+", "")

				// With country code +82 and input 01012345678, the plus and the leading 0 are
				// dropped, giving 821012345678.
				mConvertPhoneNumber = StringBuilder()
					.append(countryCodeNumber)
					.append(originPhoneNumber.trim())
					.toString()

				return duplicatedPhoneNumber()
			}
		}

		actionError(Local.EMPTY_PHONE_NUMBER)
		return false
	}

	/*
	* Check Duplicated Email
	* */
	private suspend fun duplicatedEmail(): Boolean {
		val params = HashMap<String, String>()
		params["verifyType"] = OtpType.CMMDUP001.toString()
		params["verifyData"] = email.value!!.trim()

		// Result code 2019 is reported as a duplicate; any other non-success code becomes
		// UNKNOWN_ERROR.
		val result = getDuplicatedEmailOrPhoneNumberUseCase.invoke(params)
		Timber.d("duplicatedEmail result : %s", result.rtCode)
		return when (result.rtCode) {
			GuardianRtCode.API_RT_CODE_SUCCESS -> {
				actionProcess(Local.CORRECT_EMAIL)
				true
			}
			2019 -> {
				actionError(Local.DUPLICATE_EMAIL)
				false
			}
			else -> {
				actionError(Local.UNKNOWN_ERROR)
				false
			}
		}
	}

	/*
* Check Duplicated Phone Number
* */
	private suspend fun duplicatedPhoneNumber(): Boolean {
		val params = HashMap<String, String>()
		params["verifyType"] = OtpType.CMMDUP002.toString()
		params["verifyData"] = mConvertPhoneNumber

		// Uses the same use case as duplicatedEmail, told apart only by verifyType; verifyData is
		// the converted number including the country code.
		val result = getDuplicatedEmailOrPhoneNumberUseCase.invoke(params)
		Timber.d("duplicatedPhoneNumber result : %s", result.rtCode)
		return when (result.rtCode) {
			GuardianRtCode.API_RT_CODE_SUCCESS -> {
				actionProcess(Local.CORRECT_PHONE_NUMBER)
				true
			}
			2019 -> {
				actionError(Local.DUPLICATE_PHONE_NUMBER)
				false
			}
			else -> {
				actionError(Local.UNKNOWN_ERROR)
				false
			}
		}
	}

	/*
	* Send to Mail
	* */
	private suspend fun sendToMail(email: String) {
		val params = HashMap<String, String>()
		params["clientKey"] = "YOUR_CLIENT_KEY"
		params["email"] = email

		try {
			val result = sendOtpByEmailUseCase.invoke(params)
			if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
				// The seq from a successful response is carried into the RegisterArgument handed
				// to the next screen.
				actionComplete(result.seq!!)
			} else {
				actionError(Local.SEND_OTP_FAILED)
			}
		} catch (e: Exception) {
			setLoading(false)
			actionError(Local.SEND_OTP_FAILED)
		}
	}

	/*
* Send to SMS
* */
	private suspend fun sendToSms(phoneNumber: String) {
		val params = HashMap<String, String>()
		params["clientKey"] = "YOUR_CLIENT_KEY"
		params["phoneNum"] = phoneNumber

		try {
			val result = sendOtpBySmsUseCase.invoke(params)
			if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
				actionComplete(result.seq!!)
			} else {
				actionError(Local.SEND_OTP_FAILED)
			}
		} catch (e: Exception) {
			setLoading(false)
			actionError(Local.SEND_OTP_FAILED)
		} finally {
			// Loading is cleared on every outcome here, while sendToMail clears it only on an
			// exception. onNext clears it afterwards in both cases.
			setLoading(false)
		}
	}

	/*
	* onCountryCode
	* */
	fun onCountryCode() = viewModelScope.launch {
		_action.value = ConsumableValue(RegisterAction.OnProcess(Local.CLICK_COUNTRY_CODE))
	}

	/*
	* setCountryCode
	* */
	fun setCountryCode(value: String) = viewModelScope.launch {
		countryCode.value = value
	}

	/*
	* Action IsLoading
	* */
	private fun setLoading(value: Boolean) = viewModelScope.launch {
		// Launched on viewModelScope so that setting value runs on the main thread even when
		// called from the IO work; the update is therefore applied later, not at the moment of the
		// call.
		isLoading.value = value
		_action.value = ConsumableValue(RegisterAction.IsLoading(value))
	}

	/*
	* Action Clear Verify
	* */
	private fun clearVerify() {
		_action.value = ConsumableValue(RegisterAction.ClearVerify)
	}

	/*
	* Action OnProcess
	* */
	private fun actionProcess(code: Local) = viewModelScope.launch {
		_action.value = ConsumableValue(RegisterAction.OnProcess(code))
	}

	/*
	* Action OnComplete
	* */
	private fun actionComplete(seq: Int) = viewModelScope.launch {
		// Collects both contacts whatever OTP type was used, since onNext validated both, together
		// with the seq from the send response.
		val registerArgument = with(RegisterArgument()) {
			otpType = this@RegisterUserViewModel.otpType.value!!
			email = this@RegisterUserViewModel.email.value!!.trim()
			phoneNumber = this@RegisterUserViewModel.mConvertPhoneNumber.trim()
			this.seq = seq
			this
		}
		_action.value = ConsumableValue(RegisterAction.OnComplete(registerArgument))
	}

	/*
	* Action OnError
	* */
	private fun actionError(code: Local) {
		// Launched through viewModelScope because it is called from IO threads during validation
		// and sending.
		viewModelScope.launch {
			_action.value = ConsumableValue(RegisterAction.OnError(code))
		}
	}

}
