/*
 * Implements the local storage contract on one SharedPreferences instance from
 * PreferenceHelper.defaultPrefs, using the helper's indexed get and set operators. Each value
 * lives under its own fixed string key. Each getter builds a new response object from those keys
 * and passes a fallback as the second index argument, so nothing read here is cached between
 * calls.
 */
package com.lantalix.guardian.authenticator.data.datasource.local

import android.content.Context
import android.content.SharedPreferences

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.get
import com.lantalix.guardian.authenticator.data.utils.PreferenceHelper.set
import com.lantalix.guardian.authenticator.domain.constants.Constants

class SharedDataSourceImpl(context: Context) : SharedDataSource {

    /**
     * All methods share this instance. The key strings below are the only link between a save and
     * its matching get, so renaming one leaves values stored earlier unread.
     */
    private val prefs: SharedPreferences = PreferenceHelper.defaultPrefs(context)

    override fun saveAuthToken(authTokenResponse: AuthTokenResponse) {
        prefs["authToken"] = authTokenResponse.token
    }

    override fun getAuthToken(): AuthTokenResponse {
        val response = AuthTokenResponse()
        response.token = prefs["authToken", ""]
        return response
    }

    override fun clearAuthToken() {
        prefs["authToken"] = null
    }

    override fun saveFcmToken(fcmTokenResponse: FcmTokenResponse) {
        prefs["fcmToken"] = fcmTokenResponse.token
    }

    override fun getFcmToken(): FcmTokenResponse {
        val response = FcmTokenResponse()
        response.token = prefs["fcmToken", ""]
        return response
    }

    override fun compareFcmToken(token: String): Boolean {
        // Reads with "" as the fallback, so when no FCM token has been saved, a passed-in ""
        // compares equal and any other token compares unequal.
        return prefs["fcmToken", ""] == token
    }

    override fun saveTotpSecretKey(totp: TotpResponse) {
        prefs["secretKey"] = totp.secretKey
    }

    override fun getTotpSecretKey(): TotpResponse {
        val response = TotpResponse()
        response.secretKey = prefs["secretKey", ""]
        return response
    }

    /**
     * Stores the six profile fields under separate keys, one write per field; getUser reads the
     * same six keys back.
     */
    override fun saveUser(userResponse: UserResponse) {
        prefs["userKey"] = userResponse.userKey
        prefs["name"] = userResponse.name
        prefs["email"] = userResponse.email
        prefs["phoneNum"] = userResponse.phoneNum
        prefs["authType"] = userResponse.authType
        prefs["uptDt"] = userResponse.uptDt
    }

    override fun getUser(): UserResponse {
        val response = UserResponse()
        response.userKey = prefs["userKey", ""]
        response.name = prefs["name", ""]
        response.email = prefs["email", ""]
        response.phoneNum = prefs["phoneNum", ""]
        // authType is the one profile field whose fallback is not "": it falls back to the code of
        // Constants.BiometricType.BIOMETRIC.
        response.authType = prefs["authType", Constants.BiometricType.BIOMETRIC.code]
        response.uptDt = prefs["uptDt", ""]
        return response
    }

    override fun saveHasBiometricAuth(biometric: Boolean) {
        prefs["hasBiometric"] = biometric
    }

    override fun hasBiometricAuth(): Boolean {
        return prefs["hasBiometric", false]
    }

    override fun clearBiometricAuth() {
        // Stores false rather than removing the key, so after clearing, hasBiometricAuth returns
        // the same false it returns as its fallback.
        prefs["hasBiometric"] = false
    }

    override fun getPermission(): Boolean {
        return prefs["hasPermission", false]
    }

    override fun savePermission(value: Boolean) {
        prefs["hasPermission"] = value
    }
}
