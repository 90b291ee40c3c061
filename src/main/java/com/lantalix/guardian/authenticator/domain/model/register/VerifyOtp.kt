/*
 * Has no defaults, so all three values must be passed; only disposeToken accepts null.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class VerifyOtp(
    var rtCode: Int,
    var result: Boolean,
    var disposeToken: String?,
)
