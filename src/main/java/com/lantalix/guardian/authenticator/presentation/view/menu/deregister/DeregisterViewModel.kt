/*
 * Drives the device-deregistration screen and publishes each outcome as an Action wrapped in
 * ConsumableValue on the action LiveData. Unregistering reads the stored auth token and user key
 * and calls the unregister use case on the IO dispatcher. Only a success return code clears
 * biometric auth and then the auth token before reporting Success; any other code reports Failed.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.deregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.ClearBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UnregisterDeviceUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeregisterViewModel (
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val clearBiometricAuthUseCase: ClearBiometricAuthUseCase,
    private val clearAuthTokenUseCase: ClearAuthTokenUseCase,
    private val unregisterDeviceUseCase: UnregisterDeviceUseCase
): ViewModel() {
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    sealed class Action {
        object Success: Action()
        object Failed: Action()
        object Dialog: Action()
        object BackPress: Action()
    }

    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun toDialog() {
        actionValue(Action.Dialog)
    }

    fun executeUnregisterDevice() {
        // The token, user and unregister use cases all run inside this IO-dispatched coroutine, so
        // none of them run on the main thread.
        viewModelScope.launch (Dispatchers.IO) {
            val result = unregisterDeviceUseCase(
                getAuthTokenUseCase(),
                getUserUseCase().userKey
            )
            // Only API_RT_CODE_SUCCESS counts as success; on any other code the biometric setting
            // and stored token are left as they were.
            if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                clearBiometricAuthUseCase()
                clearAuthTokenUseCase()
                actionValue(Action.Success)
            } else {
                actionValue(Action.Failed)
            }
        }
    }

    /**
     * Launching on viewModelScope uses its main dispatcher, so setValue runs on the main thread
     * even when called from the IO coroutine above; LiveData's setValue throws on any other
     * thread.
     */
    private fun actionValue(action: Action) {
        viewModelScope.launch {
            _action.value = ConsumableValue(action)
        }
    }

}
