/*
 * Turns the re-registration result argument into one action for the result screen, and emits Close
 * when asked. Each action is wrapped in ConsumableValue and posted with postValue, so it can be
 * sent from any thread and reaches observers on the main thread.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class ReRegisterBiometricResultViewModel : ViewModel() {

    sealed class ReRegisterBiometricAction {
        object Complete : ReRegisterBiometricAction()
        data class Failed(val errorCode: Int, val errorMsg: String) :
            ReRegisterBiometricAction()

        object Close : ReRegisterBiometricAction()
    }

    private val _biometricAction = MutableLiveData<ConsumableValue<ReRegisterBiometricAction>>()
    val biometricAction: LiveData<ConsumableValue<ReRegisterBiometricAction>>
        get() = _biometricAction

    /**
     * A true result maps to Complete and a false one to Failed, which carries the argument's error
     * code and message. If several posts happen before the main thread runs, only the last one is
     * delivered.
     */
    fun startBiometricResult(args: ReBiometricArgument) {
        if (args.result) {
            // 성공
            _biometricAction.postValue(ConsumableValue(ReRegisterBiometricAction.Complete))
        } else {
            // 실패
            _biometricAction.postValue(
                ConsumableValue(
                    ReRegisterBiometricAction.Failed(
                        args.errorCode,
                        args.errorMessage
                    )
                )
            )
        }
    }

    /**
     * Posts Close, which the fragment handles by navigating to the registered main screen.
     */
    fun close() {
        _biometricAction.postValue(ConsumableValue(ReRegisterBiometricAction.Close))
    }
}
