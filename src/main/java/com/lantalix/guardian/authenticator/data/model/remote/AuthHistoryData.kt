/*
 * One authentication-history row as Gson reads it, with client, status, platform and regDt values
 * all kept as strings.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so missing keys leave 0 or empty strings.
 */
data class AuthHistoryData(
    @SerializedName("seq")
    var seq: Int = 0,
    @SerializedName("clientKey")
    var clientKey: String? = "",
    @SerializedName("clientName")
    var clientName: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("platform")
    var platform: String? = "",
    @SerializedName("regDt")
    var regDt: String? = ""
)
