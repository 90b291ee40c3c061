/*
 * Runs the last step of a registration screen. After setArgument, startRegister checks the
 * biometric result and then either registers a user or re-registers a device with the Guardian
 * SDK, adding the Firebase messaging token when it can be fetched. On success, the returned secret
 * key is saved through the use case. Each outcome is sent to the view as an action, and isButton
 * is switched on so the user can leave, which emits Close.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.GuardianLibrary.response.RegisterClientUserResponse
import com.lantalix.GuardianLibrary.response.ReRegisterClientUserResponse
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterCompleteViewModel(
    private val saveTotpSecretKeyUseCase: SaveTotpSecretKeyUseCase,
) : ViewModel() {
    /**
     * Set by setArgument. startRegister reads it, so calling startRegister first throws an
     * uninitialized lateinit error.
     */
    private lateinit var mArgument: RegisterArgument

    var title: MutableLiveData<String> = MutableLiveData()
    var content: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false and turns true once a request or the biometric check has ended.
     */
    var isButton: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
    }

    /**
     * An unknown registerType does nothing, so no action is emitted and isButton stays false.
     */
    fun startRegister() {
        // 首先验证生物识别
        if (mArgument.isBiometric == ResultCode.Local.BIOMETRIC_SUCCESS) {
            when (mArgument.registerType) {
                Constants.RegisterType.USER -> {
                    registerUser()
                }

                Constants.RegisterType.DEVICE -> {
                    registerDevice()
                }

                else -> {}
            }
        } else {
            // 直接显示生物识别错误
            actionValue(RegisterCompleteAction.FailedBiometric(mArgument.isBiometric))
            // The failure action carries the biometric result itself rather than an SDK error
            // code.
            setIsButton(true)
        }
    }

    private fun registerUser() {
        // 注册用户
        val map: MutableMap<String, Any?> = HashMap()
        map["userKey"] = mArgument.userKey
        map["name"] = mArgument.name
        map["phoneNum"] = mArgument.phoneNumber
        map["email"] = mArgument.email
        map["authType"] = mArgument.authType
        map["agreeGccs"] = true
        map["agreePerson"] = true
        map["agreeDevice"] = true
        map["disposeToken"] = mArgument.disposeToken
        // 添加 token: the request goes once the token task completes, without a token if it failed
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) map["token"] = task.result

            // If the ViewModel is cleared before the token task completes, viewModelScope is
            // already cancelled and the request is never sent.
            viewModelScope.launch {
                GuardianSdk.getInstance().registerUser(
                    map,
                    object : GuardianResponseCallback<RegisterClientUserResponse> {
                        override fun onSuccess(response: RegisterClientUserResponse?) {
                            // 保存密钥
                            saveTotpSecretKeyUseCase(response!!.data.secretKey)

                            actionValue(RegisterCompleteAction.CompleteUser)
                            setIsButton(true)
                        }

                        override fun onFailed(error: ErrorResult?) {
                            Timber.d("registerUser %s", error?.errorCode)
                            Timber.d("registerUser %s", error?.errorMessage)
                            // The action carries only the error code, while the message is just
                            // logged.
                            actionValue(RegisterCompleteAction.FailedUser(error!!.errorCode))
                            setIsButton(true)
                        }

                    }
                )
            }
        }
    }

    /**
     * Follows the same flow as registerUser, but calls reRegisterClientUser and sends otpType
     * instead of authType and the agreement flags.
     */
    private fun registerDevice() {
        // 重新注册
        val map: MutableMap<String, Any?> = HashMap()
        map["userKey"] = mArgument.userKey
        map["name"] = mArgument.name
        map["phoneNum"] = mArgument.phoneNumber
        map["email"] = mArgument.email
        // Translates the stored otpType string: a value equal to CMMDUP001.toString() sends
        // "email", CMMDUP002 sends "sms", and any other value leaves otpType out of the map.
        if (mArgument.otpType == Constants.OtpType.CMMDUP001.toString()) {
            map["otpType"] = "email"
        } else if (mArgument.otpType == Constants.OtpType.CMMDUP002.toString()) {
            map["otpType"] = "sms"
        }
        map["disposeToken"] = mArgument.disposeToken
        // 添加 token: the request goes once the token task completes, without a token if it failed
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) map["token"] = task.result

            viewModelScope.launch {
                GuardianSdk.getInstance().reRegisterClientUser(
                    map,
                    object : GuardianResponseCallback<ReRegisterClientUserResponse> {
                        override fun onSuccess(response: ReRegisterClientUserResponse?) {
                            // 保存密钥
                            saveTotpSecretKeyUseCase(response!!.data.secretKey)

                            actionValue(RegisterCompleteAction.CompleteDevice)
                            setIsButton(true)
                        }

                        override fun onFailed(error: ErrorResult?) {
                            Timber.d("reRegisterClientUser %s", error?.errorCode)
                            Timber.d("reRegisterClientUser %s", error?.errorMessage)
                            actionValue(RegisterCompleteAction.FailedDevice(error!!.errorCode))
                            setIsButton(true)
                        }

                    }
                )
            }
        }
    }

    // 用于发出操作事件的 LiveData
    private val _action = MutableLiveData<ConsumableValue<RegisterCompleteAction>>()
    /**
     * Exposed read-only so that only this class emits actions, each wrapped in ConsumableValue.
     */
    val action: LiveData<ConsumableValue<RegisterCompleteAction>> = _action

    /**
     * 设置操作事件
     */
    fun actionValue(value: RegisterCompleteAction) {
        // viewModelScope dispatches on the main thread, where LiveData.value may be set, so SDK
        // callbacks can call this from any thread.
        viewModelScope.launch {
            _action.value = ConsumableValue(value)
        }
    }

    fun setIsButton(value: Boolean) {
        // Uses the same main-thread hop as actionValue.
        viewModelScope.launch {
            isButton.value = value
        }
    }

    /**
     * Emits Close on the same stream as the results, so the view handles leaving like any other
     * action.
     */
    fun onBtnComplete() {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterCompleteAction.Close)
        }
    }


    /**
     * User and device outcomes are separate cases so the view can tell which request ended. The
     * failure cases carry their codes.
     */
    sealed class RegisterCompleteAction {
        object CompleteUser : RegisterCompleteAction()
        object CompleteDevice : RegisterCompleteAction()
        data class FailedUser(val errorCode: Int) : RegisterCompleteAction()
        data class FailedDevice(val errorCode: Int) : RegisterCompleteAction()
        data class FailedBiometric(val errorCode: ResultCode.Local) : RegisterCompleteAction()

        // 关闭
        object Close : RegisterCompleteAction()
    }
}
