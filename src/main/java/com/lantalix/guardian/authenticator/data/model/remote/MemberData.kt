/*
 * Maps a member JSON object through Gson, with every field a nullable string.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string, so a missing key leaves "" while a JSON null gives null.
 */
data class MemberData(
    @SerializedName( "userKey")
    var userKey: String? = "",
    @SerializedName( "name")
    var name: String? = "",
    @SerializedName( "email")
    var email: String? = "",
    @SerializedName( "authType")
    var authType: String? = "",
    @SerializedName( "uptDt")
    var uptDt: String? = "",
    @SerializedName( "phoneNum")
    var phoneNum: String? = "",
)
