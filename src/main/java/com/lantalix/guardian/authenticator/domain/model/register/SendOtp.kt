/*
 * Each field defaults to zero, so the class can be built with no arguments.
 */
package com.lantalix.guardian.authenticator.domain.model.register

data class SendOtp(
    var rtCode: Int = 0,
    var seq: Int? = 0,
    var authType: Int? = 0
)
