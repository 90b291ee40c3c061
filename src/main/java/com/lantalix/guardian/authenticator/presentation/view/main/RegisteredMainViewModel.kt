/*
 * Drives the registered main screen: UI calls become one-shot Action values on action, while
 * isAuth, textUrl, isFloating and clientKey hold screen state. Some methods choose the action at
 * once from stored data (the auth token, the user's authType). Others wait for a use-case callback
 * and post the action or update state from its result. isAuth is cleared by starting or cancelling
 * an auth and is set from the auth/exist result in onAuthExist, which also records the clientKey.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthExist
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthExistUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.HasNewBiometricEnrolledUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RegisteredMainViewModel(
    internal val getUserUseCase: GetUserUseCase,
    private val requestAuthCancelUseCase: AuthCancelUseCase,
    internal val authExistUseCase: AuthExistUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val hasNewBiometricEnrolledUseCase: HasNewBiometricEnrolledUseCase
) : ViewModel() {

    /**
     * Starts false, so no pending request is shown until onAuthExist reports one.
     */
    var isAuth = MutableLiveData(false)

    var textUrl = MutableLiveData<String>()

    /** The client key of the pending request, from its push or from auth/exist. */
    var clientKey = ""

    /**
     * The initial true is posted rather than set, so it is delivered on the main thread after
     * construction.
     */
    var isFloating = MutableLiveData<Boolean>().apply {
        this.postValue(true)
    }

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    /**
     * Users whose authType is neither the PASSWORD_PATTERN nor the NORMAL code are checked through
     * hasNewBiometricEnrolledUseCase. All other users get isNew = false without the check.
     */
    fun hasNewBiometric() {
        if (getUserUseCase().authType != Constants.BiometricType.PASSWORD_PATTERN.code && getUserUseCase().authType != Constants.BiometricType.NORMAL.code) {
            hasNewBiometricEnrolledUseCase.invoke(object : AuthBiometricCallback {
                override fun onSuccess(response: AuthBiometric) {
                    Timber.d("hasNewBiometricEnrolledUseCase onSuccess %s : ", response.rtCode)
                    // 9006: a new biometric has been enrolled on the device
                    if (response.rtCode == GuardianRtCode.BIOMETRIC_CHANGE_ENROLLED) {
                        _action.postValue(
                            ConsumableValue(
                                Action.HasNewBiometric(
                                    true,
                                    getUserUseCase().authType
                                )
                            )
                        )
                    } else {
                        // Any rtCode other than BIOMETRIC_CHANGE_ENROLLED counts as no new
                        // enrollment.
                        _action.postValue(
                            ConsumableValue(
                                Action.HasNewBiometric(
                                    false,
                                    getUserUseCase().authType
                                )
                            )
                        )
                    }
                }

                // A failed check is treated like a detected change, so the observer still receives
                // isNew = true.
                override fun onFailed(response: AuthFailed) {
                    Timber.d(
                        "hasNewBiometricEnrolledUseCase authFailed %s : ",
                        response.errorCode
                    )
                    _action.postValue(
                        ConsumableValue(
                            Action.HasNewBiometric(
                                true,
                                getUserUseCase().authType
                            )
                        )
                    )
                }
            })
        } else {
            // Example: when authType equals Constants.BiometricType.NORMAL.code, the use case is
            // never called and HasNewBiometric(false, authType) is posted at once.
            _action.postValue(
                ConsumableValue(
                    Action.HasNewBiometric(
                        false,
                        getUserUseCase().authType
                    )
                )
            )
        }
    }

    /**
     * isAuth is posted while the action is set directly, so observers get StartAuth before isAuth
     * turns false. Setting the value directly requires the main thread.
     */
    fun onAuthStart() {
        isAuth.postValue(false)
        _action.value = ConsumableValue(Action.StartAuth)
    }

    /**
     * Success and failure end the same way, clearing isAuth and emitting CancelAuth, so the screen
     * leaves the auth state even if the cancel request fails. Only a failure's errorCode is
     * logged.
     */
    fun onAuthCancel() {
        requestAuthCancelUseCase.invoke(object : AuthCancelCallback {
            override fun onSuccess(response: AuthCancel) {
                isAuth.postValue(false)
                _action.value = ConsumableValue(Action.CancelAuth)
            }

            override fun onFailed(response: AuthFailed) {
                Timber.d("requestAuthCancelUseCase failed : %s", response.errorCode)
                isAuth.postValue(false)
                _action.value = ConsumableValue(Action.CancelAuth)
            }
        })
    }

    fun onMenu() {
        _action.value = ConsumableValue(Action.MoveMenu)
    }

    fun onFloating() {
        // Flips the floating state. The !! requires isFloating to already hold a value, which the
        // posted initial true supplies once it is delivered.
        isFloating.value = !isFloating.value!!
    }

    fun onQrAuth() {
        _action.postValue(ConsumableValue(Action.QrAuth))
    }

    /**
     * The flag tells the observer whether an auth token is stored: a token such as "abc" gives
     * OtpAuth(true), and an empty one gives OtpAuth(false).
     */
    fun onOtpAuth() {
        if (getAuthTokenUseCase.invoke().isNotEmpty()) {
            _action.postValue(ConsumableValue(Action.OtpAuth(true)))
        } else {
            _action.postValue(ConsumableValue(Action.OtpAuth(false)))
        }
    }

    /**
     * Runs the query on the IO dispatcher for the current user's userKey. On success, clientKey is
     * replaced only when the result carries one, so a null keeps the earlier key, and isAuth takes
     * isExist. On failure, only the errorCode is logged and state is left unchanged.
     */
    fun onAuthExist() {
        viewModelScope.launch(Dispatchers.IO) {
            authExistUseCase.invoke(
                getUserUseCase().userKey,
                object : AuthExistCallback {
                    override fun onSuccess(contents: AuthExist) {
                        contents.clientKey?.let { clientKey = it }
                        isAuth.value = contents.isExist
                    }

                    override fun onFailed(response: AuthFailed) {
                        Timber.d("authExistUseCase : %s", response.errorCode)
                    }

                }
            )
        }
    }

    /**
     * Events sent through action: the object cases carry no data, OtpAuth tells whether a token
     * exists, and HasNewBiometric carries the change flag along with the user's authType.
     */
    sealed class Action {
        object StartAuth : Action()
        object CancelAuth : Action()
        object QrAuth : Action()
        data class OtpAuth(val isAuthToken: Boolean) : Action()
        data class HasNewBiometric(val isNew: Boolean, val authType: Int) : Action()
        object MoveMenu : Action()
    }
}
