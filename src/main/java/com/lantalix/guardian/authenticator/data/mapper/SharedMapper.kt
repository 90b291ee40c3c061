/*
 * Moves values between the domain layer and the local store's response types, with each function
 * covering one direction of a pair. Reading back turns nulls into "", so a stored null and a
 * stored empty string look the same to the caller.
 */
package com.lantalix.guardian.authenticator.data.mapper

import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.TotpResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse
import com.lantalix.guardian.authenticator.domain.model.user.User

/**
 * Converts between the domain's plain values and the local store's response types. Missing
 * values come back as "".
 */
object SharedMapper {
    fun mapperToAuthTokenResponse(authToken: String): AuthTokenResponse = AuthTokenResponse(token = authToken)

    /**
     * A null token, such as when nothing has been stored yet, comes back as "".
     */
    fun mapperToAuthTokenString(response: AuthTokenResponse): String = response.token ?: ""

    fun mapperToFcmTokenResponse(fcmToken: String): FcmTokenResponse = FcmTokenResponse(token = fcmToken)

    fun mapperToFcmTokenString(response: FcmTokenResponse): String = response.token ?: ""

    fun mapperToTotpResponse(secretKey: String): TotpResponse = TotpResponse(secretKey = secretKey)

    fun mapperToSecretKeyString(response: TotpResponse): String = response.secretKey ?: ""

    /**
     * Fields are copied as they are, so empty domain strings are stored as empty strings and not
     * as nulls.
     */
    fun mapperToUserResponse(user: User): UserResponse {
        return UserResponse(
            userKey = user.userKey,
            name = user.name,
            email = user.email,
            phoneNum = user.phoneNum,
            authType = user.authType,
            uptDt = user.uptDt
        )
    }

    fun mapperToUser(response: UserResponse): User {
        // Every String field falls back to "", but authType is passed through unchanged with no
        // default.
        return User(
            userKey = response.userKey ?: "",
            name = response.name ?: "",
            email = response.email ?: "",
            authType = response.authType,
            uptDt = response.uptDt ?: "",
            phoneNum = response.phoneNum ?: ""
        )
    }
}
