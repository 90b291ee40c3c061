/*
 * Minimal reply holding only the "rtCode" return code and an optional "rtMsg" message.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String? = ""
)
