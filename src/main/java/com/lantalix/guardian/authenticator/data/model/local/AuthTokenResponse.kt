package com.lantalix.guardian.authenticator.data.model.local

/**
 * 인증 토큰 로컬 데이터
 */
data class AuthTokenResponse(
    var token: String? = null
)
