/*
 * Mutable record of one past authentication: its sequence number, client, result, platform, date
 * and a last flag.
 */
package com.lantalix.guardian.authenticator.domain.model.user

data class AuthHistory(
    var seq: Int,
    var clientName: String?,
    var authResult: String?,
    var platform: String?,
    var authDate: String?,
    var last: Boolean,
)
