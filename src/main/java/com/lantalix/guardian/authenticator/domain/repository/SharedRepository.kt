/*
 * Declares synchronous save and read pairs for the auth token, FCM token, permission flag, user,
 * biometric flag and TOTP secret. There are no suspend calls. compareFcmToken tests a token and
 * returns a Boolean. Separate clear methods cover the auth token and the biometric flag.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.user.User

interface SharedRepository {

    fun clearAuthToken()

    fun savePermission(value: Boolean)

    fun getPermission() : Boolean

    fun saveFcmToken(fcmToken: String)

    fun getFcmToken(): String

    fun compareFcmToken(token: String): Boolean

    fun saveUser(user: User)

    fun getUser():  User

    fun saveAuthToken(authToken: String)

    fun getAuthToken() : String

    fun saveHasBiometricAuth(biometric: Boolean)

    fun hasBiometricAuth() : Boolean

    fun clearBiometricAuth()

    fun saveTotpSecretKey(secretKey: String)

    fun getTotpSecretKey(): String
}
