/*
 * Pairs a required result code with an existence flag and nullable strings, defaulting to false or
 * null.
 */
package com.lantalix.guardian.authenticator.domain.model.auth

data class AuthExist(
    var rtCode: Int,
    var isExist: Boolean = false,
    var clientKey: String? = null,
    var siteURL: String? = null,
    var timeout: String? = null
)
