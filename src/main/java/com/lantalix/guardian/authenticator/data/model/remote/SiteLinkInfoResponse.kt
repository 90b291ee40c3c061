/*
 * Gson fills this reply from the JSON keys rtCode, rtMsg and data, where data is a nullable list
 * of SiteLinkInfoData rows.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SiteLinkInfoResponse (
    /**
     * 요청코드
     */
    @SerializedName("rtCode")
    var rtCode: Int,
    /**
     * 응답 메시지
     */
    @SerializedName("rtMsg")
    var rtMsg : String,
    /**
     * 연동 사이트 정보 목록
     */
    @SerializedName("data")
    var data: ArrayList<SiteLinkInfoData>? = null,
    )
