/*
 * Pairs an integer return code and a message with optional MemberData, which stays null when
 * absent.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class MemberResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String,
    @SerializedName("data")
    var data: MemberData? = null,
)
