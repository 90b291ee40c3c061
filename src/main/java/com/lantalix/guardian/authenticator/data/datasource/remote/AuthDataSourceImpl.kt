/*
 * Adapts GuardianSdk and the API held by an injected RetrofitInstance to the AuthDataSource
 * contract. Each callback method fetches the SDK singleton, makes one SDK call and passes an
 * anonymous SDK callback. That callback converts the SDK response or ErrorResult through
 * AuthMapper before forwarding it to the domain callback, so SDK types never reach callers. The
 * suspend methods instead call instance.API with a header built from the auth token, or call
 * TotpInstance for codes, and return the result; no exception is caught here.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.GuardianLibrary.GuardianSdk
import com.lantalix.GuardianLibrary.callback.GuardianAuthResponseCallback
import com.lantalix.GuardianLibrary.callback.GuardianResponseCallback
import com.lantalix.GuardianLibrary.response.AuthCancelResponse
import com.lantalix.GuardianLibrary.response.AuthCompleteResponse
import com.lantalix.GuardianLibrary.response.AuthExistResponse
import com.lantalix.GuardianLibrary.response.AuthRequestResponse
import com.lantalix.GuardianLibrary.response.AuthResultResponse
import com.lantalix.GuardianLibrary.response.AuthStartResponse
import com.lantalix.GuardianLibrary.response.ErrorResult
import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.data.api.TotpInstance
import com.lantalix.guardian.authenticator.data.mapper.AuthMapper
import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthOtpCodeResponse
import com.lantalix.guardian.authenticator.data.model.remote.TotpSecretKeyResponse
import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback

/**
 * The only state is the injected RetrofitInstance, which only the suspend methods use; the SDK is
 * looked up through GuardianSdk.getInstance() on every call.
 */
class AuthDataSourceImpl(private val instance: RetrofitInstance) : AuthDataSource {

    override fun authRequest(userKey: String, callback: AuthRequestCallback) {
        GuardianSdk.getInstance().requestAuth(userKey, object : GuardianResponseCallback<AuthRequestResponse> {
            override fun onSuccess(result: AuthRequestResponse?) {
                // The !! requires the SDK to deliver a non-null result; a null would raise
                // NullPointerException inside the SDK's callback, and the domain callback would
                // not be called.
                callback.onSuccess(AuthMapper.mapperToAuthRequest(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                // Every ErrorResult is mapped by mapperToAuthFailed, the one failure mapper shared
                // by all seven callback methods.
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })

    }

    override fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback) {
        // Same flow as authRequest, with the QR id passed through to requestQrAuth; success and
        // failure map to the same AuthRequestCallback types.
        GuardianSdk.getInstance().requestQrAuth(userKey, qrId, object : GuardianResponseCallback<AuthRequestResponse> {
            override fun onSuccess(result: AuthRequestResponse?) {
                callback.onSuccess(AuthMapper.mapperToAuthRequest(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    override fun authStart(callback: AuthStartCallback) {
        // Uses the SDK's GuardianAuthResponseCallback, which has an extra onProcess method besides
        // success and failure.
        GuardianSdk.getInstance().startAuth(object : GuardianAuthResponseCallback<AuthStartResponse?> {
            override fun onSuccess(result: AuthStartResponse?) {
                callback.onSuccess(AuthMapper.mapperToAuthStart(result!!))
            }

            override fun onProcess(result: Boolean, status: String?) {
                // Only the status string is forwarded and the Boolean result argument is dropped;
                // a null status would throw from !!.
                callback.onProcess(status!!)
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    override fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback) {
        // isAuth is passed unchanged to completeAuth; this method does not interpret it.
        GuardianSdk.getInstance().completeAuth(isAuth, object : GuardianResponseCallback<AuthCompleteResponse?> {
            override fun onSuccess(result: AuthCompleteResponse?) {
                callback.onSuccess(AuthMapper.mapperToAuthComplete(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    override fun authResult(callback: AuthResultCallback) {
        GuardianSdk.getInstance().resultAuth(object : GuardianResponseCallback<AuthResultResponse?> {
            override fun onSuccess(result: AuthResultResponse?) {
                callback.onSuccess(AuthMapper.mapperToAuthResult(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    override fun authCancel(callback: AuthCancelCallback) {
        GuardianSdk.getInstance().cancelAuth(object : GuardianResponseCallback<AuthCancelResponse?> {
            override fun onSuccess(result: AuthCancelResponse?) {
                callback.onSuccess(AuthMapper.mapperToAuthCancel(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    override fun authExist(userKey: String, callback: AuthExistCallback) {
        GuardianSdk.getInstance().existAuth(userKey, object : GuardianResponseCallback<AuthExistResponse?> {
            override fun onSuccess(result: AuthExistResponse?) {
                callback.onSuccess(AuthMapper.mapperToAuthExist(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    override suspend fun getAuthOtpCode(authToken: String): AuthOtpCodeResponse {
        // getHeaderHttpPostToken wraps the auth token into the header argument the API call takes;
        // authOtpCancel and getTotpSecretKey wrap it the same way.
        return instance.API.getAuthOtpCode(instance.getHeaderHttpPostToken(authToken))
    }

    override suspend fun authOtpCancel(authToken: String, otpCode: String): ApiResponse {
        // otpCode is passed as its own argument, ahead of the header.
        return instance.API.cancelAuthOtp(otpCode, instance.getHeaderHttpPostToken(authToken))
    }

    override suspend fun getAuthTotpCode(key: String): String {
        // Unlike the other suspend methods, this does not touch instance; the key goes straight to
        // TotpInstance.generateTotpCode.
        return TotpInstance.generateTotpCode(key)
    }

    override suspend fun getTotpSecretKey(authToken: String): TotpSecretKeyResponse {
        return instance.API.getTotpSecretKey(instance.getHeaderHttpPostToken(authToken))
    }
}
