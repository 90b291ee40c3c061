package com.lantalix.guardian.authenticator.domain.model.auth

/**
 * authType has no default; pass it positionally third or by name.
 */
data class AuthStart(
    var rtCode: Int,          // 결과 코드
    var clientKey: String? = "",    // 검증키 정보
    var authType: Int?
)
