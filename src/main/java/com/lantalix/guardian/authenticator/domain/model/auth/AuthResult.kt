package com.lantalix.guardian.authenticator.domain.model.auth

/**
 * token defaults to empty, not null, but null is still allowed.
 */
data class AuthResult(
    var rtCode: Int,         // 결과 코드
    var token: String? = ""  // 토큰정보
)
