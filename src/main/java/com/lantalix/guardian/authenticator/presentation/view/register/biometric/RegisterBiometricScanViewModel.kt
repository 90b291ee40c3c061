/*
 * Decides whether the biometric scan screen shows a biometric prompt or a device credential
 * prompt, based on the authType stored in the registration argument. setArgument must run before
 * startBiometricScan, because the argument is lateinit. The decision is posted as a
 * BiometricAction wrapped in ConsumableValue for the screen to observe.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class RegisterBiometricScanViewModel : ViewModel() {
    private lateinit var mArgument: RegisterArgument

    fun setArgument(argument: RegisterArgument){
        mArgument = argument
    }

    private val _biometricAction = MutableLiveData<ConsumableValue<BiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<BiometricAction>> = _biometricAction

    sealed class BiometricAction {
        object DeviceCredential: BiometricAction()

        object Biometric: BiometricAction()
    }

    fun startBiometricScan() {
        // Both the BIOMETRIC and NORMAL codes lead to the biometric prompt. Any other authType
        // value, including an unknown one, falls through to device credential.
        if (mArgument.authType == Constants.BiometricType.BIOMETRIC.code || mArgument.authType == Constants.BiometricType.NORMAL.code) {
            _biometricAction.postValue(ConsumableValue(BiometricAction.Biometric))
        } else {
            _biometricAction.postValue(ConsumableValue(BiometricAction.DeviceCredential))
        }
    }
}
