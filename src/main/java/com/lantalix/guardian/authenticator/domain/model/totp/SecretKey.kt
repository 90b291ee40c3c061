/*
 * Wraps one key string as a mutable value.
 */
package com.lantalix.guardian.authenticator.domain.model.totp

/**
 * Equality compares the key text.
 */
data class SecretKey(
    var key: String
)
