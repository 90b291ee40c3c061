/*
 * Implements AuthRepository by delegating to AuthDataSource in two styles. The request, start,
 * complete, result, cancel and exist calls pass the caller's callback straight through and return
 * Unit, so their outcomes arrive only through that callback. The suspend calls return values
 * instead. AuthMapper turns the OTP code, OTP cancel and TOTP secret responses into domain
 * results, while the TOTP code string is returned unchanged. The class holds no state.
 */
package com.lantalix.guardian.authenticator.data.repository.remote

import com.lantalix.guardian.authenticator.data.datasource.remote.AuthDataSource
import com.lantalix.guardian.authenticator.data.mapper.AuthMapper
import com.lantalix.guardian.authenticator.domain.callback.AuthCancelCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthCompleteCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthExistCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthRequestCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthResultCallback
import com.lantalix.guardian.authenticator.domain.callback.AuthStartCallback
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCancel
import com.lantalix.guardian.authenticator.domain.model.auth.AuthOtpCode
import com.lantalix.guardian.authenticator.domain.repository.AuthRepository

class AuthRepositoryImpl(private val dataSource: AuthDataSource) : AuthRepository {

    override fun authRequest(userKey: String, callback: AuthRequestCallback) {
        // Nothing is returned here, and the callback is handed over as is, so any result or error
        // reaches the caller through the callback.
        return dataSource.authRequest(userKey, callback)
    }
    override fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback) {
        return dataSource.authQrRequest(userKey, qrId, callback)
    }
    override fun authStart(callback: AuthStartCallback) {
        return dataSource.authStart(callback)
    }
    override fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback) {
        return dataSource.authComplete(isAuth, callback)
    }
    override fun authResult(callback: AuthResultCallback) {
        return dataSource.authResult(callback)
    }
    override fun authCancel(callback: AuthCancelCallback) {
        return dataSource.authCancel(callback)
    }
    override fun authExist(userKey: String, callback: AuthExistCallback) {
        return dataSource.authExist(userKey, callback)
    }
    override suspend fun getAuthOtpCode(authToken: String): AuthOtpCode {
        // Suspends until the data source responds and then maps the response. There is no
        // try/catch, so any exception thrown by the data source or the mapper propagates to the
        // caller.
        return AuthMapper.mapperToGetOtpCode(dataSource.getAuthOtpCode(authToken))
    }
    override suspend fun authOtpCancel(authToken: String, otpCode: String): AuthOtpCancel {
        return AuthMapper.mapperToAuthOtpCancel(dataSource.authOtpCancel(authToken, otpCode))
    }
    override suspend fun getAuthTotpCode(key: String): String {
        // Unlike the other suspend calls, the result skips AuthMapper and comes back exactly as
        // the data source returns it.
        return dataSource.getAuthTotpCode(key)
    }
    override suspend fun getTotpSecretKey(authToken: String): String {
        // The remote response is reduced to a String by AuthMapper.
        return AuthMapper.mapperToTotpSecretKey(dataSource.getTotpSecretKey(authToken))
    }
}
