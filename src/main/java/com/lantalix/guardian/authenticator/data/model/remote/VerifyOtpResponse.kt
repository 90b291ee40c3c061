/*
 * Gson maps rtCode and data onto this reply, where data is a nullable VerifyOtpData carrying
 * result and disposeToken.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse (
    /**
     * Response Code
     */
    @SerializedName("rtCode")
    var rtCode: Int,
    /**
     * 2단계 인증 요청 결과
     */
    @SerializedName("data")
    var data: VerifyOtpData? = null,
)
