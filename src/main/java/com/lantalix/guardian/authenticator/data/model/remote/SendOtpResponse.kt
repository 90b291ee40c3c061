/*
 * Pairs an integer return code with an optional message and optional SendOtpData; unlike
 * MemberResponse, rtMsg may be null.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String?,
    @SerializedName("data")
    var data: SendOtpData?,
)
