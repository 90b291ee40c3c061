/*
 * Runs one login authentication and reports its progress to the screen through a single LiveData
 * of AuthAction values: Process, Error or Complete. initStartAuth chooses a path by login type.
 * APP, OTP_VIEW and QR first send a request, and then startAuth runs. On success, doForceMfa
 * either finishes at once through actionComplete or first calls authComplete; for APP and OTP_VIEW
 * that step also fetches and saves a login token. setArgument must be called before initStartAuth,
 * because every later step reads and changes the shared mArgument.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthComplete
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.auth.AuthRequest
import com.lantalix.guardian.authenticator.domain.model.auth.AuthResult
import com.lantalix.guardian.authenticator.domain.model.auth.AuthStart
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCancelUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthCompleteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthQrRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthRequestUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthResultUseCase
import com.lantalix.guardian.authenticator.domain.usecase.auth.AuthStartUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.action.AuthAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RequestAuthViewModel(private val authRequestUseCase : AuthRequestUseCase,
                           private val authQrRequestUseCase : AuthQrRequestUseCase,
                           private val authStartUseCase : AuthStartUseCase,
                           private val authCompleteUseCase : AuthCompleteUseCase,
                           private val authResultUseCase : AuthResultUseCase,
                           private val authCancelUseCase : AuthCancelUseCase,
                           private val getUserUseCase : GetUserUseCase,
                           private val saveAuthTokenUseCase: SaveAuthTokenUseCase) : ViewModel() {



    // save the users' argument

    private lateinit var mArgument : AuthArgument
    var title = MutableLiveData<String>()
    var content = MutableLiveData<String>()

    /**
     * The one channel for every screen event. postValue is used because the use case callbacks may
     * arrive off the main thread. If several values are posted before the main thread runs, only
     * the last one reaches observers.
     */
    private  val _action : MutableLiveData<AuthAction> = MutableLiveData()
    fun getAction():LiveData<AuthAction> = _action


    /**
     * mArgument is lateinit, so any later step that reads it before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setArgument(argument: AuthArgument) {
        mArgument = argument
    }


    /**
     *  startAuth : normal login, OTP AuthCode String login authentication
     *  QrRequestAuth : QR code login authentication
     *  AppRequestAuth : App to App login authentication
     * */

    fun initStartAuth(loginType: Constants.LoginTypes) {


        // The SDK gets the login type name and the client key before any request starts, so the
        // following calls run with them.
        GuardianSdk.getInstance().setLoginType(loginType.name)
        // The StartAuth process event is posted before any network step, so the screen can show
        // progress straight away.
        actionProcess(Constants.AuthProcessTypes.StartAuth.name)
        setClientKey(mArgument.clientKey)
        // NORMAL and OTP start authentication directly. APP and OTP_VIEW send an app auth request
        // first, and QR sends a QR request first. Any other type does nothing after the StartAuth
        // event.
        when (loginType) {
            Constants.LoginTypes.NORMAL -> {
                startAuth()
            }
            Constants.LoginTypes.APP -> {
                requestAppAuth()
            }
            Constants.LoginTypes.QR -> {
                requestQrAuth()
            }
            Constants.LoginTypes.OTP_VIEW -> {
                requestAppAuth()
            }
            Constants.LoginTypes.OTP -> {
                startAuth()
            }

            else->{}
        }
    }

    private fun setClientKey(clientKey: String) {
        // An empty key leaves the client key already held by the SDK unchanged.
        if (clientKey.length > 0) {
            GuardianSdk.getInstance().setClientKey(mArgument.clientKey)
        }
    }

    // Sends the auth request first and starts the authentication once it succeeds
    private fun requestAppAuth() {
        // Unlike the QR path, this is not launched on Dispatchers.IO, so the use case is called on
        // the caller's thread. The user key comes from the stored user.
        authRequestUseCase.invoke(getUserUseCase.invoke().userKey, object : AuthRequestCallback{
            override fun onSuccess(authRequest: AuthRequest) {
                startAuth()
            }

            override fun onFailed(authFailed: AuthFailed) {
                _action.postValue(AuthAction.Error(authFailed.errorCode,
                    authFailed.errorMsg!!))

                Timber.d("requestAppAuth authFailed.errorCode %s ",authFailed.errorCode)
            }
        })
    }

     /**
      * forceMfa is written into the argument that is posted, so the observer receives it with the
      * Complete event. For OTP_VIEW, the redirect fields are set to AuthOtpCode before posting.
      */
     internal fun actionComplete(forceMfa : Boolean) {
        mArgument.forceMfa = forceMfa
        if(mArgument.loginType == Constants.LoginTypes.OTP_VIEW){
            mArgument.isRedirectAction = true
            mArgument.redirectAction = Constants.RedirectActionTypes.AuthOtpCode
        }
        viewModelScope.launch {
            _action.postValue(AuthAction.Complete(mArgument))
        }
    }

     /**
      * The next step depends on the login type and the stored user's authType. NORMAL with
      * authType equal to BiometricType.NORMAL.code goes to authComplete, and any other authType
      * completes directly. APP is the reverse of NORMAL. QR and OTP_VIEW always go through
      * authComplete, and OTP always completes directly. Example: an APP login whose user has the
      * NORMAL authType calls actionComplete(true) and fetches no token.
      */
     internal fun doForceMfa() {
            when(mArgument.loginType){
                Constants.LoginTypes.NORMAL ->{
                    if(getUserUseCase.invoke().authType == Constants.BiometricType.NORMAL.code) {
                        authComplete(true)
                    }else {
                        actionComplete(true)
                    }

                }
                Constants.LoginTypes.APP ->{
                    if(getUserUseCase.invoke().authType == Constants.BiometricType.NORMAL.code) {
                        actionComplete(true)
                    }else {
                        authComplete(true)
                    }
                }

                Constants.LoginTypes.QR ->{
                    authComplete(true)
                }
                Constants.LoginTypes.OTP_VIEW -> {
                    authComplete(true)
                }
                Constants.LoginTypes.OTP ->{
                    actionComplete(true)
                }
                else->{}
            }


    }

    fun onCancel(){
            // The cancel is reported as AuthCanceled whether the cancel request succeeds or fails;
            // a plain Cancel posted after the socket's AuthCanceled would replace it unseen.
            viewModelScope.launch(Dispatchers.IO) {
                // The request runs on Dispatchers.IO. Both outcomes post the same Process status,
                // so the screen cannot tell a failed cancel from a successful one.
                authCancelUseCase.invoke(object :AuthCancelCallback{
                    override fun onSuccess(authCancel: AuthCancel) {
                        Timber.d("authCancelUseCase onSuccess")
                        actionProcess(Constants.AuthProcessTypes.AuthCanceled.name)
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        Timber.d("authCancelUseCase onFailed")
                        actionProcess(Constants.AuthProcessTypes.AuthCanceled.name)
                    }
                })
            }

    }

     /**
      * Called both at the start of NORMAL and OTP logins and after a successful APP or QR request.
      * Each intermediate status from the SDK is passed on as a Process action. Only onSuccess
      * moves on to the force MFA decision.
      */
     internal fun startAuth() {
            viewModelScope.launch(Dispatchers.IO) {
                authStartUseCase.invoke(object : AuthStartCallback{
                    override fun onSuccess(authStart: AuthStart) {
                        Timber.d("startAuth onSuccess =>")
                        doForceMfa()
                    }

                    override fun onProcess(status: String) {
                        Timber.d("startAuth onProcess %s =>",status)
                        actionProcess(status)
                    }

                    override fun onFailed(authFailed: AuthFailed) {

                        Timber.d("startAuth onFailed => %s",authFailed.errorCode)
                        _action.postValue(AuthAction.Error(authFailed.errorCode,
                            authFailed.errorMsg!!))
                    }
                })
            }
    }

    private fun requestQrAuth() {
            viewModelScope.launch(Dispatchers.IO) {
                // The stored user's key and the argument's qrId identify the QR request. Success
                // continues with the same startAuth step used by the other login types.
                authQrRequestUseCase.invoke(getUserUseCase.invoke().userKey,
                        mArgument.qrId,object : AuthRequestCallback{
                    override fun onSuccess(authRequest: AuthRequest) {
                        startAuth()
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        Timber.d("requestQrAuth authFailed.errorCode %s ",authFailed.errorCode)
                        _action.postValue(AuthAction.Error(authFailed.errorCode,
                            authFailed.errorMsg!!))
                    }
                })
            }
    }


    /**
     * viewModelScope launches on the main dispatcher, and postValue is used inside it. This lets
     * the method be called from the IO callbacks of the other methods.
     */
    internal fun actionProcess(status: String) {
        viewModelScope.launch {
            _action.postValue(AuthAction.Process(status))
        }
    }

    /**
     * After success, APP and OTP_VIEW fetch the login token before completing, and the other types
     * complete at once. actionComplete(false) sets mArgument.forceMfa back to false. Example: a QR
     * login goes through doForceMfa, then authComplete(true), then onSuccess, then
     * actionComplete(false), so Complete carries forceMfa = false.
     */
    private fun authComplete(result: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            authCompleteUseCase.invoke(result,object : AuthCompleteCallback{
                override fun onSuccess(complete: AuthComplete) {
                    Timber.d("authComplete onSuccess :")
                    if(mArgument.loginType != Constants.LoginTypes.APP && mArgument.loginType != Constants.LoginTypes.OTP_VIEW){
                        actionComplete(forceMfa = false)
                    }else{
                        getLoginToken()
                    }
                }

                override fun onFailed(authFailed: AuthFailed) {
                    Timber.d("authComplete failed : %s",authFailed.errorCode)
                    _action.postValue(AuthAction.Error(authFailed.errorCode,
                        authFailed.errorMsg!!))
                }
            })
        }
    }
     /**
      * The token is saved before Complete is posted, so it is already stored when the observer
      * acts on completion. A null token in the result throws at the non-null assertion, and in
      * that case no Complete is posted.
      */
     internal fun getLoginToken() {
            viewModelScope.launch(Dispatchers.IO) {
                authResultUseCase.invoke(object :AuthResultCallback{
                    override fun onSuccess(authResult: AuthResult) {
                        saveAuthTokenUseCase.invoke(authResult.token!!)
                        actionComplete(forceMfa = false)
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        Timber.d("authResultUseCase failed : %s",authFailed.errorCode)
                        _action.postValue(AuthAction.Error(authFailed.errorCode,
                            authFailed.errorMsg!!))
                    }
                })


            }

    }


        // end of class RequestAuthViewModel
}
