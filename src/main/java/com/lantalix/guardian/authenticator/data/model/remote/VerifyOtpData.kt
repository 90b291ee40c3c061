package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null when absent, so a null result is neither success nor failure.
 */
data class VerifyOtpData(
    /**
     * 2단계 인증 요청 결과
     */
    @SerializedName("result")
    var result: Boolean?,
    /**
     * 2단계 인증 요청 성공 시, 사용자 접속 토큰 발행
     */
    @SerializedName("disposeToken")
    var disposeToken: String? = "",
)
