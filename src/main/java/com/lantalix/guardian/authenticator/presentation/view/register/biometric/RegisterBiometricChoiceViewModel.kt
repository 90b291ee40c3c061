/*
 * Handles the user's choice of authentication type during registration. It asks the Guardian SDK
 * whether biometrics can be used, then reports completion or an error as a RegisterAction wrapped
 * in ConsumableValue. setArgument must be called before selectedBiometric, because the lateinit
 * argument is read inside the SDK callbacks. Both callbacks write the chosen authType onto that
 * same argument object before posting, so the completion action carries it forward.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.GuardianLibrary.response.AuthBiometricResponse
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import timber.log.Timber

class RegisterBiometricChoiceViewModel : ViewModel() {
    /**
     * Values are set with postValue because they come from SDK callbacks. Observers therefore
     * receive them on the main thread, whichever thread the callback runs on.
     */
    private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()
    val action: LiveData<ConsumableValue<RegisterAction>> = _action

    private lateinit var mArgument: RegisterArgument

    fun setArgument(argument: RegisterArgument){
        mArgument = argument
    }

    fun selectedBiometric(authType: Int) {
        GuardianSdk.getInstance().hasNewBiometricEnrolled(object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                Timber.d("hasNewBiometricEnrolled onSuccess")

                mArgument.authType = authType
                // The argument object is passed on by reference, so the receiver sees the authType
                // written on the line above.
                actionComplete(mArgument)
            }

            override fun onFailed(errorResult: ErrorResult?) {
                Timber.d("hasNewBiometricEnrolled onFailed : %s", errorResult!!.errorCode)

                mArgument.authType = authType

                // Any code other than these three is reported as BIOMETRIC_FAILED.
                when (errorResult.errorCode) {
                    GuardianRtCode.BIOMETRIC_NOT_SUPPORT_HARDWARE -> {
                        actionError(ResultCode.Local.BIOMETRIC_NOT_SUPPORT_HARDWARE)
                    }

                    GuardianRtCode.BIOMETRIC_NOT_ENROLLED_DEVICE -> {
                        actionError(ResultCode.Local.BIOMETRIC_NOT_ENROLLED_DEVICE)
                    }

                    // Biometrics that are enrolled on the device but not in the app count as
                    // success, so registration still completes with the chosen authType.
                    GuardianRtCode.BIOMETRIC_NOT_ENROLLED_APP -> {
                        mArgument.authType = authType
                        actionComplete(mArgument)
                    }

                    else -> {
                        actionError(ResultCode.Local.BIOMETRIC_FAILED)
                    }
                }
            }
        })
    }

    private fun actionComplete(args: RegisterArgument) {
        _action.postValue(ConsumableValue(RegisterAction.OnComplete(args)))
    }

    private fun actionError(code: ResultCode.Local) {
        _action.postValue(ConsumableValue(RegisterAction.OnError(code)))
    }
}
