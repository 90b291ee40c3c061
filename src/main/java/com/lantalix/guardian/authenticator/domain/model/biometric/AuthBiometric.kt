package com.lantalix.guardian.authenticator.domain.model.biometric

/**
 * Auth Biometric
 */
data class AuthBiometric(
    var rtCode: Int,
)
