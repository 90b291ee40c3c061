/*
 * Decides where the app goes after the splash screen by asking the Guardian SDK for the current
 * user from a coroutine on the IO dispatcher. A successful lookup saves the user, starts a check
 * of the Firebase messaging token and posts NavigateMain. Any other return code posts
 * NavigateUnRegister, and a failed call posts NotConnectedServer or UnknownError. Every outcome
 * reaches the screen as a ConsumableValue on one LiveData. The token check keeps the locally saved
 * token in step with the one registered on the server.
 */
package com.lantalix.guardian.authenticator.presentation.view.a_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.GuardianLibrary.response.MeResponse
import com.lantalix.GuardianLibrary.response.TokenResponse
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.usecase.shared.CompareFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveFcmTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveUserUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(
    private val compareFcmTokenUseCase: CompareFcmTokenUseCase,
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val getFcmTokenUseCase: GetFcmTokenUseCase,
    private val saveUseCase: SaveUserUseCase
) : ViewModel() {

    /**
     * Written only through setNavigateAction, which wraps each action in a new ConsumableValue
     * before posting it.
     */
    private val _navigateAction = MutableLiveData<ConsumableValue<SplashAction>>()

    val navigateAction: LiveData<ConsumableValue<SplashAction>>
        get() = _navigateAction

    /**
     * Entry point for the screen; each call starts a new lookup, so calling it twice can post two
     * actions.
     */
    fun startSplash() {
        me()
    }

    private fun me() {
        viewModelScope.launch(Dispatchers.IO) {
            GuardianSdk.getInstance().me(object : GuardianResponseCallback<MeResponse> {
                override fun onSuccess(result: MeResponse?) {
                    Timber.d("me response %s", result!!.rtCode)
                    when (result.rtCode) {
                        GuardianRtCode.API_RT_CODE_SUCCESS -> {
                            saveUseCase(
                                User(
                                    result.data.userKey,
                                    result.data.name,
                                    result.data.email,
                                    result.data.authType.toInt(),
                                    result.data.uptDt,
                                    result.data.phoneNum
                                )
                            )

                            Timber.d("사용자 아이디 : %s", result.data.userKey)
                            Timber.d("사용자 이름 : %s", result.data.name)
                            Timber.d("사용자 이메일 : %s", result.data.email)
                            Timber.d("사용자 핸드폰 번호 : %s", result.data.phoneNum)
                            Timber.d("사용자 추가 인증 타입 : %s", result.data.authType)
                            Timber.d("사용자 마지막 업데이트 일자 : %s", result.data.uptDt)
                            // This only attaches a listener to the token task and returns at once,
                            // so NavigateMain is posted without waiting for the token to be saved
                            // or registered.
                            isPrefFcmToken()

                            setNavigateAction(SplashAction.NavigateMain)
                        }
                        else -> {
                            // Every return code other than success is treated as an unregistered
                            // user, whatever that code means.
                            setNavigateAction(SplashAction.NavigateUnRegister)
                        }
                    }
                }

                override fun onFailed(errorResult: ErrorResult) {
                    Timber.d("me errorResult %s", errorResult.errorCode)
                    // Only the server-connection error code gets its own action; every other error
                    // code ends in UnknownError.
                    if (errorResult.errorCode == GuardianRtCode.ERROR_CODE_SERVER_CONNECTION) { // 서버 접속 불가
                        setNavigateAction(SplashAction.NotConnectedServer)
                    } else {
                        setNavigateAction(SplashAction.UnknownError)
                    }
                }
            })
        }
    }

    /**
     * postValue hands the value over to the main thread, so the background SDK callbacks can call
     * this. If several posts arrive before the main thread runs, observers may receive only the
     * last one.
     */
    fun setNavigateAction(action: SplashAction) {
        _navigateAction.postValue(ConsumableValue(action))
    }

    private fun isPrefFcmToken() = FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
        // Runs once the token task has its result. An empty stored token means none has been saved
        // yet, so the current token is always stored and registered. Otherwise it is re-registered
        // only when the comparison reports a change.
        if (getFcmTokenUseCase().isEmpty()) {
            Timber.d("isPrefFcmToken %s", "true")

            // The local copy is written before the server call; a failed registration clears it.
            saveFcmTokenUseCase(fcmToken)
            updateFcmToken(fcmToken)
        } else {
            Timber.d("isPrefFcmToken %s", "false")

            // A false result from the comparison is taken to mean the token has changed. A
            // matching token skips both the save and the registration.
            if (!compareFcmTokenUseCase(fcmToken)) {
                saveFcmTokenUseCase(fcmToken)
                updateFcmToken(fcmToken)
            }
        }
    }

    /**
     * 서버에 푸시 토큰을 등록한다.
     */
    private fun updateFcmToken(fcmToken: String) {
        // A successful registration is only logged, and no navigation action depends on the
        // outcome of this call.
        GuardianSdk.getInstance().registerPushToken(
            fcmToken,
            object : GuardianResponseCallback<TokenResponse> {
                override fun onSuccess(result: TokenResponse?) {
                    if (result != null) {
                        Timber.d("registerPushToken rtCode : %s", result.rtCode)
                    }
                }

                override fun onFailed(errorResult: ErrorResult?) {
                    // Clearing the saved copy makes the next start register the token again.
                    saveFcmTokenUseCase("")
                    if (errorResult != null) {
                        Timber.d("registerPushToken rtCode : %s", errorResult.errorCode)
                    }
                }
            })
    }

    /**
     * Within this class only NavigateUnRegister, NavigateMain, NotConnectedServer and UnknownError
     * are posted; the other actions can only arrive through the public setNavigateAction.
     */
    sealed class SplashAction {
        object NavigateUnRegister : SplashAction()
        object NavigateMain : SplashAction()
        object NavigateOffline : SplashAction()
        object NotConnectedServer : SplashAction()
        object NotPermission : SplashAction()
        object UnknownError : SplashAction()
    }
}
