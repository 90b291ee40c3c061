/*
 * Holds a single mutable result code that must be passed explicitly, since it has no default.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthOtpCancel(var rtCode: Int)
