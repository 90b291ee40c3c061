/*
 * Carries one mutable result code; equality, hashing and copy come from the data class.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthRequest(
    var rtCode: Int
)
