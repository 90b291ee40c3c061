/*
 * Holds a one-shot request to start a biometric scan: startBiometricScan posts
 * BiometricAction.Biometric, wrapped in ConsumableValue, to biometricAction for an observer to act
 * on.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class ReRegisterBiometricViewModel : ViewModel() {
    private val _biometricAction = MutableLiveData<ConsumableValue<BiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<BiometricAction>>
        get() = _biometricAction

    /**
     * postValue means this may be called off the main thread; the value reaches observers later on
     * the main thread.
     */
    fun startBiometricScan() {
        _biometricAction.postValue(ConsumableValue(BiometricAction.Biometric))
    }

    sealed class BiometricAction {
        object Biometric : BiometricAction()
    }
}
