/*
 * Mutable user record that SharedRepository saves with saveUser and returns from getUser.
 */
package com.lantalix.guardian.authenticator.domain.model.user

data class User(
    var userKey: String,
    var name: String,
    var email: String,
    var authType: Int,
    var uptDt: String,
    var phoneNum: String,
)
