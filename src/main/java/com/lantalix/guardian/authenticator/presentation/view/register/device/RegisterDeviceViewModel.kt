/*
 * Validates the device-registration form, builds the OTP request and reports each outcome to the
 * screen as a one-shot RegisterAction event. The screen writes the form fields, and onNext reads
 * them in a fixed order: user key, name, then email or phone depending on otpType. If every check
 * passes, onNext sends the request on the IO dispatcher. Success becomes OnComplete with a
 * RegisterArgument, and a failure becomes OnError. Each helper posts its event from a new
 * viewModelScope coroutine, so events reach the screen asynchronously rather than at the call.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.SendOtpByRegisterDeviceUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterDeviceViewModel(
        private var sendOtpByRegisterDeviceUseCase: SendOtpByRegisterDeviceUseCase
    ) :
    ViewModel() {

    /**
     * The input fields are read, never written, by onNext and actionComplete, except countryCode,
     * which setCountryCode fills.
     */
    val userKey = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()

    val phoneNumber = MutableLiveData<String>()
    /**
     * postValue applies false later on the main thread, so isLoading.value is null straight after
     * construction.
     */
    val isLoading = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Holds the converted phone number. Only the phone branch of onNext sets it, and both the
     * request and actionComplete read it, so it stays empty on the email path.
     */
    private var mConvertPhoneNumber = ""

    /**
     *
     * Event - 화면 전환 (Two way)
     *
     */
    private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()

    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action

    val otpType = MutableLiveData<String>()

    init {
        // Email verification is the default until changeOtpType is called.
        otpType.value = Constants.OtpType.CMMDUP001.toString()
    }

    fun changeOtpType(type: String) {
        otpType.value = type
    }

    /**
     * 다음버튼 클릭 Event
     */
    fun onNext() {
        /** 사용자 Key 체크 Start **/
        if (userKey.value.isNullOrEmpty()) {
            actionError(ResultCode.Local.EMPTY_USER_KEY)
            return
        }

        // The empty check above uses the raw value, so "   " passes it but fails here; " ab" trims
        // to length 2 and also fails.
        if (userKey.value!!.trim().length < 3) {
            actionError(ResultCode.Local.MINIMUM_LENGTH_USER_KEY)
            return
        }
        /** 사용자 Key 체크 End **/

        /** 사용자 이름 체크 Start **/
        if (name.value.isNullOrEmpty()) {
            actionError(ResultCode.Local.EMPTY_NAME)
            return
        } else {
            // CORRECT_USER_KEY is only emitted once the name is known to be non-empty.
            actionProcess(ResultCode.Local.CORRECT_USER_KEY)
        }

        if (name.value!!.trim().length < 2) {
            actionError(ResultCode.Local.MINIMUM_LENGTH_NAME)
            return
        } else {
            actionProcess(ResultCode.Local.CORRECT_NAME)
        }
        /** 사용자 이름 체크 End **/


        /** OTP 인증 타입에 따른 체크체크 Start **/
        if (otpType.value == Constants.OtpType.CMMDUP001.toString()) {
            //이메일 비어있음 -> Error 메세지
            if (email.value.isNullOrEmpty()) {
                actionError(ResultCode.Local.EMPTY_EMAIL)
                return
            }

            //이메일 형식 체크 -> Error 메세지
            if (!Patterns.EMAIL_ADDRESS.matcher(email.value!!.trim()).matches()) {
                actionError(ResultCode.Local.CHECKED_EMAIL)
                return
            } else {
                actionProcess(ResultCode.Local.CORRECT_EMAIL)
            }
        } else if (otpType.value == Constants.OtpType.CMMDUP002.toString()) {
            //전화번호 비어있음 -> Error 메세지
            if (phoneNumber.value.isNullOrEmpty()) {
                actionError(ResultCode.Local.EMPTY_PHONE_NUMBER)
                return
            }

            //전화번호 형식 체크 -> Error 메세지
            if (!phoneNumber.value!!.trim()
                    .matches(Regex("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}\$"))
            ) {
                actionError(ResultCode.Local.CHECKED_PHONE_NUMBER)
                return
            }

            // Trimmed as the format check above is, so a leading space does not hide the leading 0.
            var formatNumber = phoneNumber.value!!.trim()

            //+ 첫번째 자리수 삭제일때
            if (formatNumber.indexOf("0") == 0) {
                // Drops one leading 0 so the number follows the country code. "01012345678"
                // becomes "1012345678".
                formatNumber = formatNumber.substring(1)
            }

            //+를 제외함(입력된 국가코드)
            val copyCountryCode = countryCode.value!!.replace("+", "")

           mConvertPhoneNumber = copyCountryCode + formatNumber.trim()

            actionProcess(ResultCode.Local.CORRECT_PHONE_NUMBER)
        }
        /** OTP 인증 타입에 따른 체크체크 End **/


        val param = HashMap<String, String>().apply {
            this["clientKey"] = "YOUR_CLIENT_KEY"
            this["userKey"] = userKey.value!!.trim()
            this["name"] = name.value!!.trim()
            this["verifyType"] = otpType.value!!

            // verifyData carries the value that was checked for the current otpType. Any other
            // otpType skips both checks and sends no verifyData.
            if (otpType.value == Constants.OtpType.CMMDUP001.toString()) {
                this["verifyData"] = email.value!!.trim()
            } else if (otpType.value == Constants.OtpType.CMMDUP002.toString()) {
                this["verifyData"] = mConvertPhoneNumber.trim()
            }
        }

        // The use case runs off the main thread. Result events hop back through viewModelScope
        // launches inside actionComplete and actionError.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val sendOtp = sendOtpByRegisterDeviceUseCase(param)
                // Success is judged only by rtCode. seq and authType must then be non-null, or the
                // catch block below handles the failure.
                if (sendOtp.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    actionComplete(sendOtp.seq!!, sendOtp.authType!!)
                } else {
                    // Any non-success rtCode is reported as DEVICE_NOT_MATCH, whatever the
                    // server's actual code was.
                    actionError(ResultCode.Local.DEVICE_NOT_MATCH)
                }

            } catch (e: Exception) {
                // A failed request, or a success without seq or authType, is reported as
                // SEND_OTP_FAILED.
                setLoading(false)
                actionError(ResultCode.Local.SEND_OTP_FAILED)
            } finally {
                //로딩 종료
                setLoading(false)
            }
        }
    }

    /**
     * 뒤로 가기 클릭 Event
     */
    fun onBackPress() {
        // The back-press event only reaches the screen through the shared action stream.
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.BackPress)
        }
    }

    /**
     * 국가코드 이벤트
     */
    fun onCountryCode() {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnProcess(ResultCode.Local.CLICK_COUNTRY_CODE))
        }
    }

    /**
     * 국가코드 설정
     */
    fun setCountryCode(value: String) {
        viewModelScope.launch {
            countryCode.value = value
        }
    }

    /**
     * 로딩 상태 업데이트
     */
    fun setLoading(value: Boolean) {
        // Updates both the bindable flag and an IsLoading event, so observers of either one stay
        // in step.
        viewModelScope.launch {
            isLoading.value = value
            _action.value = ConsumableValue(RegisterAction.IsLoading(value))
        }
    }

    /**
     * 일반 프로세스 상태 업데이트
     */
    private fun actionProcess(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnProcess(code))
        }
    }

    /**
     * 인증요청 성공시 최종결과
     */
    private fun actionComplete(seq: Int, authType: Int) {
        // The argument is built from the form values as they are when this coroutine runs. Edits
        // made during the request therefore end up in OnComplete.
        viewModelScope.launch {
            //필요한 정보 담음
            val sendArgument = RegisterArgument().apply {
                this.registerType = Constants.RegisterType.DEVICE

                this.userKey = this@RegisterDeviceViewModel.userKey.value!!.trim()
                this.name = this@RegisterDeviceViewModel.name.value!!.trim()
                this.otpType = this@RegisterDeviceViewModel.otpType.value!!

                //OTP 정보 구분
                if (this@RegisterDeviceViewModel.otpType.value == Constants.OtpType.CMMDUP001.toString()) {
                    this.email = this@RegisterDeviceViewModel.email.value!!.trim()
                } else if (this@RegisterDeviceViewModel.otpType.value == Constants.OtpType.CMMDUP002.toString()) {
                    // This uses the converted country-code form, not the raw input in phoneNumber.
                    this.phoneNumber = mConvertPhoneNumber.trim()
                }

                //서버에서 세션 데이터 수신
                this.seq = seq
                this.authType = authType
            }
            // postValue makes the event land in a later main-thread frame, after any events set
            // directly with value.
            _action.postValue(ConsumableValue(RegisterAction.OnComplete(sendArgument)))
        }
    }

    /**
     * 에러 상태 업데이트
     */
    private fun actionError(code: ResultCode.Local) {
        viewModelScope.launch {
            // Errors use postValue, which is safe from any thread. If several postValue calls land
            // before the main thread runs, only the last one reaches observers.
            _action.postValue(ConsumableValue(RegisterAction.OnError(code)))
        }
    }


}
