/*
 * Holds a sequence number and a numeric authType, both nullable and defaulting to zero.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SendOtpData(
    @SerializedName("seq")
    var seq: Int? = 0,
    @SerializedName("authType")
    var authType: Int? = 0
)
