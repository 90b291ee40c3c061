/*
 * Wraps one mutable integer result code; two instances are equal when their codes match.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthCancel(
    var rtCode: Int
)
