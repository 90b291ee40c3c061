/*
 * Wraps one authentication token string as a mutable value.
 */
package com.lantalix.guardian.authenticator.domain.model.token

data class AuthToken(
    var token: String // 인증 토큰
)
