/*
 * Implements SharedRepository by delegating every call to SharedDataSource and keeps no state of
 * its own. On save, the auth token, FCM token, TOTP secret and User pass through SharedMapper into
 * the data source's types. On read, they are mapped back the same way. The boolean flags, the
 * clear calls and the FCM token comparison go straight through unmapped.
 */
package com.lantalix.guardian.authenticator.data.repository.local

import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSource
import com.lantalix.guardian.authenticator.data.mapper.SharedMapper
import com.lantalix.guardian.authenticator.domain.model.user.User
import com.lantalix.guardian.authenticator.domain.repository.SharedRepository

class SharedRepositoryImpl(private val dataSource: SharedDataSource) : SharedRepository {

    override fun saveAuthToken(authToken: String) {
        // The plain string is wrapped by SharedMapper before it is stored, and getAuthToken
        // unwraps it with the matching mapper.
        return dataSource.saveAuthToken(SharedMapper.mapperToAuthTokenResponse(authToken))
    }
    /**
     * "" when no token was saved or it was cleared.
     */
    override fun getAuthToken(): String {
        return SharedMapper.mapperToAuthTokenString(dataSource.getAuthToken())
    }
    override fun clearAuthToken() {
        return dataSource.clearAuthToken()
    }

    override fun saveFcmToken(fcmToken: String) {
        return dataSource.saveFcmToken(SharedMapper.mapperToFcmTokenResponse(fcmToken))
    }
    override fun getFcmToken(): String {
        return SharedMapper.mapperToFcmTokenString(dataSource.getFcmToken())
    }
    override fun compareFcmToken(token: String): Boolean {
        // The raw string goes through without SharedMapper, unlike saveFcmToken, so how it is
        // matched against the stored token is decided entirely by the data source.
        return dataSource.compareFcmToken(token)
    }

    override fun saveTotpSecretKey(secretKey: String) {
        // The secret is stored in mapped form, and getTotpSecretKey must use the matching
        // mapperToSecretKeyString to get the plain string back.
        return dataSource.saveTotpSecretKey(SharedMapper.mapperToTotpResponse(secretKey))
    }
    override fun getTotpSecretKey(): String {
        return SharedMapper.mapperToSecretKeyString(dataSource.getTotpSecretKey())
    }

    override fun saveUser(user: User) {
        return dataSource.saveUser(SharedMapper.mapperToUserResponse(user))
    }
    /**
     * Non-null, so any missing-user case is left to SharedMapper and the data source.
     */
    override fun getUser(): User {
        return SharedMapper.mapperToUser(dataSource.getUser())
    }

    override fun saveHasBiometricAuth(biometric: Boolean) {
        // Biometric and permission flags need no mapping, so the Boolean is stored exactly as
        // given.
        return dataSource.saveHasBiometricAuth(biometric)
    }
    override fun hasBiometricAuth(): Boolean {
        return dataSource.hasBiometricAuth()
    }
    override fun clearBiometricAuth() {
        return dataSource.clearBiometricAuth()
    }

    override fun getPermission(): Boolean {
        return dataSource.getPermission()
    }

    override fun savePermission(value: Boolean) {
        return dataSource.savePermission(value)
    }
}
