/*
 * Turns biometric prompt outcomes into BiometricAction events on a LiveData. The view first calls
 * setArgument, then reports either a failure or a success. Both paths first report the outcome
 * through authCompleteUseCase. On success, OTP and APP logins also fetch an auth result and save
 * its token before Complete is posted; other login types post Complete at once. Failure paths post
 * Failed, and most of them also call authCancel.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthComplete
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthResult
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCompleteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthResultUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.action.BiometricAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

import kotlinx.coroutines.launch

import timber.log.Timber

class RequestBiometricAuthViewModel constructor(
    private val authCompleteUseCase: AuthCompleteUseCase,
    private val authResultUseCase: AuthResultUseCase,
    private val authCancelUseCase: AuthCancelUseCase,
    private val saveAuthTokenUseCase: SaveAuthTokenUseCase,
) : ViewModel() {
    /**
     * Must be set through setArgument before authBiometricComplete runs, because the success path
     * reads it; lateinit throws if it is read before assignment.
     */
    private lateinit var mArgument: AuthArgument

    /**
     * Written only with postValue, so callbacks on any thread can update it; observers get the
     * read-only biometricAction.
     */
    private val _biometricAction = MutableLiveData<BiometricAction>()
    val biometricAction: LiveData<BiometricAction>
        get() = _biometricAction

    fun setArgument(argument: AuthArgument) {
        mArgument = argument
    }

    /**
     * Reports false to authCompleteUseCase. Both callback branches cancel and then post the
     * caller's own code and message, so the prompt error reaches the UI whatever the use case
     * returns.
     */
    private fun authFailed(errorCode: Int, errorMsg: String) {
        Timber.d("authFailed %s", errorCode)
        authCompleteUseCase.invoke(
            false,
            object : AuthCompleteCallback {
                override fun onSuccess(authComplete: AuthComplete) {
                    authCancel()
                    viewModelScope.launch {
                        _biometricAction.postValue(BiometricAction.Failed(errorCode, errorMsg))
                    }
                }

                override fun onFailed(failed: AuthFailed) {
                    authCancel()
                    viewModelScope.launch {
                        _biometricAction.postValue(BiometricAction.Failed(errorCode, errorMsg))
                    }
                }
            })
    }

    /**
     * Entry point from the view for prompt errors; it forwards the code and message unchanged.
     */
    fun authBiometricFailed(errorCode: Int, errorMsg: String) {
        authFailed(errorCode, errorMsg)
    }

    /**
     * Reports true first; Complete can only be posted from this call's onSuccess branch.
     */
    fun authBiometricComplete() {
        authCompleteUseCase.invoke(
            true,
            object : AuthCompleteCallback {
                override fun onSuccess(authComplete: AuthComplete) {
                    Timber.d("authCompleteUseCase onSuccess")
                    // True for every login type except OTP and APP. For example, OTP gives false
                    // and takes the else branch, while any other type completes directly.
                    when (mArgument.loginType != Constants.LoginTypes.OTP &&
                            mArgument.loginType != Constants.LoginTypes.APP) {
                        true -> biometricComplete()
                        else -> {
                            // OTP and APP logins fetch the auth result and store its token first
                            authResultUseCase.invoke(object : AuthResultCallback {
                                override fun onSuccess(authResult: AuthResult) {
                                    // The token is saved before biometricComplete, so it is
                                    // already stored when observers receive Complete.
                                    saveAuthTokenUseCase.invoke(authResult.token!!)
                                    biometricComplete()
                                }

                                // Posts the result use case's own code and message, without
                                // authCancel and without launching a coroutine.
                                override fun onFailed(authFailed: AuthFailed) {
                                    Timber.d("authResultUseCase failed : %s", authFailed.errorCode)
                                    _biometricAction.postValue(BiometricAction.Failed(
                                        authFailed.errorCode, authFailed.errorMsg!!))
                                }
                            })
                        }
                    }
                }

                // Here the completion report itself failed, so its error, not a prompt error, is
                // forwarded after cancelling.
                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("authCompleteUseCase onFailed")
                    authCancel()
                    viewModelScope.launch {
                        _biometricAction.postValue(BiometricAction.Failed(
                            authFailed.errorCode, authFailed.errorMsg!!))
                    }
                }
            })
    }

    /**
     * Posts Complete carrying the same argument given to setArgument; the try only guards the
     * post.
     */
    private fun biometricComplete(){
        Timber.d("biometricComplete mArgument.loginType %s", mArgument.loginType.name)
        viewModelScope.launch {
            try {
                _biometricAction.postValue(BiometricAction.Complete(mArgument))
            } catch (e: Exception) {
                Timber.d("biometricComplete %s", e.toString())
            }
        }
    }

    /**
     * The outcome is ignored in both branches, so cancellation never changes which action gets
     * posted.
     */
    private fun authCancel(){
        authCancelUseCase.invoke(object : AuthCancelCallback {
            override fun onSuccess(cancel: AuthCancel) {}

            override fun onFailed(authFailed: AuthFailed) {}
        })
    }
}
