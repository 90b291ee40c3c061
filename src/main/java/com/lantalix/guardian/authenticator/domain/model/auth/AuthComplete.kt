/*
 * Carries only a mutable integer result code, compared and copied by value as a data class.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthComplete(
    var rtCode: Int
)
