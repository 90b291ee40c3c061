/*
 * Declares the local storage contract for session data: an auth token, an FCM token, a TOTP secret
 * key, a user profile and two boolean flags. Each getter's return type is non-nullable, so callers
 * always get a value object back.
 */
package com.lantalix.guardian.authenticator.data.datasource.local

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse

interface SharedDataSource {

    fun saveAuthToken(authTokenResponse: AuthTokenResponse)
    fun getAuthToken(): AuthTokenResponse
    fun clearAuthToken()

    fun saveFcmToken(fcmTokenResponse: FcmTokenResponse)
    fun getFcmToken(): FcmTokenResponse
    /**
     * Returns true when the given token equals the stored FCM token, without building a response
     * object.
     */
    fun compareFcmToken(token: String): Boolean

    fun saveTotpSecretKey(totp: TotpResponse)
    fun getTotpSecretKey(): TotpResponse

    fun saveUser(user: UserResponse)
    fun getUser(): UserResponse


    fun saveHasBiometricAuth(biometric: Boolean)
    fun hasBiometricAuth(): Boolean
    fun clearBiometricAuth()

    fun getPermission(): Boolean
    fun savePermission(value: Boolean)
}
