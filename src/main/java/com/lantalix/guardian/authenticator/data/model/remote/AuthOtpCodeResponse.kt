/*
 * Reply with a return code whose "data" key is a single string rather than an object or list.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class AuthOtpCodeResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("data")
    var data: String? = "")
