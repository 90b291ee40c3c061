package com.lantalix.guardian.authenticator.data.model.local

/**
 * TOTP 비밀 키 로컬 데이터
 */
data class TotpResponse(
    var secretKey: String? = null
)
