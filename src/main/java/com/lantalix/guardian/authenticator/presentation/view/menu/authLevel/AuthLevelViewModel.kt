/*
 * Keeps the selected authentication type and applies a change to the server and then to the stored
 * user. On creation the stored type goes into both oldAuthType and authType. The option handlers
 * overwrite authType, and onChange compares the two before sending the update with the current
 * token. Every outcome reaches the fragment through the single action LiveData.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.authLevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.UpdateAuthTypeUseCase
import kotlinx.coroutines.launch

class AuthLevelViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val updateAuthTypeUseCase: UpdateAuthTypeUseCase
) : ViewModel() {
    sealed class AuthLevelAction {
        object Success : AuthLevelAction()
        object Cancel : AuthLevelAction()
        object NotAuthToken : AuthLevelAction()
        object Failed : AuthLevelAction()
    }

    /**
     * Public and mutable so the layout and fragment can read it; holds a Constants.BiometricType
     * code.
     */
    val authType = MutableLiveData<Int>()
    private val _action = MutableLiveData<AuthLevelAction>()
    val action: LiveData<AuthLevelAction>
        get() = _action
    /**
     * The type stored when the screen opened; never reassigned afterwards, so it remains the
     * baseline onChange compares against.
     */
    private var oldAuthType: Int = 0

    init {
        oldAuthType = getUserUseCase().authType
        // Set directly rather than posted, so the first observer sees the stored type at once.
        authType.value = oldAuthType
    }

    fun onBackPress() {
        _action.postValue(AuthLevelAction.Cancel)
    }

    fun onCancel() {
        _action.postValue(AuthLevelAction.Cancel)
    }

    fun onChange() {
        // An unchanged selection returns without any request or action, so the screen stays open.
        // Example: stored BIOMETRIC, then onBiometric, then onChange stops here; choosing
        // onPasscode instead makes them differ and continues.
        if ((oldAuthType == authType.value)) {
            return
        }
        getAuthTokenUseCase().let { token ->
            when (token.isNotEmpty()) {
                true -> {
                    viewModelScope.launch {
                        // Runs in viewModelScope, so it is cancelled if the view model is cleared.
                        val result = updateAuthTypeUseCase(token, authType.value!!)
                        if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                            // Save auth type
                            val user = getUserUseCase()
                            user.authType = authType.value!!
                            saveUserUseCase(user)

                            // Success
                            _action.postValue(AuthLevelAction.Success)
                        } else {
                            // Failed
                            _action.postValue(AuthLevelAction.Failed)
                        }
                    }
                }
                false -> {
                    _action.postValue(AuthLevelAction.NotAuthToken)
                }
            }
        }
    }

    fun onNormal() {
        authType.postValue(Constants.BiometricType.NORMAL.code)
    }

    fun onBiometric() {
        authType.postValue(Constants.BiometricType.BIOMETRIC.code)
    }

    fun onPasscode() {
        authType.postValue(Constants.BiometricType.PASSWORD_PATTERN.code)
    }
}
