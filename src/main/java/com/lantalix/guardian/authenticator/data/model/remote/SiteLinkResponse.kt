/*
 * Gson maps the JSON keys rtCode and data onto this reply, with data held as a nullable Boolean.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SiteLinkResponse (
    /**
     * 요청코드
     */
    @SerializedName("rtCode")
    var rtCode: Int,
    /**
     * 결과 data(true, false)
     */
    @SerializedName("data")
    var data: Boolean? = false,
)
