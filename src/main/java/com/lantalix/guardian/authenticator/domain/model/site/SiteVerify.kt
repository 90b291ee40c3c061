/*
 * Pairs an integer result code with a token string.
 */
package com.lantalix.guardian.authenticator.domain.model.site

/**
 * Both fields are required and non-null.
 */
data class SiteVerify(
    var rtCode: Int,
    var token: String
)
