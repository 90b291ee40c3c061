/*
 * Holds an error code and a nullable message that defaults to an empty string, not null.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthFailed(
    var errorCode: Int,
    var errorMsg: String? = ""
)
