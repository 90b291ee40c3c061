package com.lantalix.guardian.authenticator.domain.model.token

/**
 * Because token is a var, equality and hashCode change if it is reassigned after use as a key.
 */
data class FcmToken(
    var token: String // fcm 푸쉬 토큰
)
