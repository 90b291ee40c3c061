/*
 * Every SDK-backed method returns Unit and reports only through its own callback type, each
 * pairing onSuccess with an onFailed that takes AuthFailed; AuthStartCallback also streams channel
 * statuses through onProcess. The suspend calls return their model directly, and the two TOTP ones
 * return a plain String.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCode

/**
 * Authentication through the SDK (callbacks) and the server's OTP and TOTP calls (suspend).
 */
interface AuthRepository {
    fun authRequest(userKey: String, callback: AuthRequestCallback)
    /**
     * Same callback type as authRequest, so callers handle a QR request and a user-key request
     * alike.
     */
    fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback)
    fun authStart(callback: AuthStartCallback)
    fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback)
    fun authResult(callback: AuthResultCallback)
    fun authCancel(callback: AuthCancelCallback)
    fun authExist(userKey: String, callback: AuthExistCallback)
    suspend fun getAuthOtpCode(authToken: String): AuthOtpCode
    suspend fun authOtpCancel(authToken: String, otpCode: String): AuthOtpCancel
    /**
     * Takes a key rather than the authToken that the other server calls use.
     */
    suspend fun getAuthTotpCode(key: String): String
    suspend fun getTotpSecretKey(authToken: String): String
}
