package com.lantalix.guardian.authenticator.data.model.local

/**
 * FCM 토큰 로컬 데이터
 */
data class FcmTokenResponse(
    var token: String? = null
)
