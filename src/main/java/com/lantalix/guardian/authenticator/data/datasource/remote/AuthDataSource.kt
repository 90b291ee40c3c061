/*
 * Declares the remote authentication operations in two styles. Each callback-based method takes
 * one domain callback and reports success or failure through it. The suspend methods return their
 * response directly to a coroutine caller. authStart, authComplete, authResult and authCancel take
 * no user key, so any session they act on is held outside this interface.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.model.remote.ApiResponse
import com.lantalix.guardian.authenticator.data.model.remote.AuthOtpCodeResponse
import com.lantalix.guardian.authenticator.data.model.remote.TotpSecretKeyResponse
import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback

interface AuthDataSource {

    fun authRequest(userKey: String, callback: AuthRequestCallback)

    fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback)

    fun authStart(callback: AuthStartCallback)

    fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback)

    fun authResult(callback: AuthResultCallback)

    fun authCancel(callback: AuthCancelCallback)

    fun authExist(userKey: String, callback: AuthExistCallback)

    suspend fun getAuthOtpCode(authToken: String): AuthOtpCodeResponse

    suspend fun authOtpCancel(authToken: String, otpCode: String): ApiResponse

    /**
     * Takes a secret key rather than an auth token, unlike the other suspend methods.
     */
    suspend fun getAuthTotpCode(key: String): String

    suspend fun getTotpSecretKey(authToken: String): TotpSecretKeyResponse
}
