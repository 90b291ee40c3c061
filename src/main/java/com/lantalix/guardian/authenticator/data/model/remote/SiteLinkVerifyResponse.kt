/*
 * Gson maps the JSON keys rtCode and token onto this reply, and token may be null.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SiteLinkVerifyResponse (
    /**
     * Response Code
     */
    @SerializedName("rtCode")
    var rtCode: Int,
    /**
     * 사용자 접속 토큰 발행
     */
    @SerializedName("token")
    var token : String? = "",
)
