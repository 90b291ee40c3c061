/*
 * Pairs a result code with a nullable otpCode string; both must be given, as neither has a
 * default.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthOtpCode(
    var rtCode: Int,
    var otpCode: String?
)
