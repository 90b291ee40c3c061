package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * isLink has no default, so this class has no no-arg constructor. Gson then skips the defaults,
 * and a missing clientKey or clientName arrives as null despite the non-null type.
 */
data class SiteLinkInfoData (
    /**
     * row 번호
     */
    @SerializedName("seq")
    var seq: Int = 0,
    /**
     * client 키
     */
    @SerializedName("clientKey")
    var clientKey: String = "",
    /**
     * client name
     */
    @SerializedName("clientName")
    var clientName : String = "",
    /**
     * 사용자 상태 Type
     */
    @SerializedName("userStatus")
    var userStatus : String? = "",
    /**
     * client 설명
     */
    @SerializedName("clientExplain")
    var clientExplain : String? = "",
    /**
     * client 홈페이지 주소
     */
    @SerializedName("siteUrl")
    var siteUrl : String? = "",
    /**
     * 사용자와 client key 연동상태 확인
     */
    @SerializedName("interlock")
    var isLink : Boolean,
    /**
     * 2단계 인증과 1단계 인증 client 구분
     */
    @SerializedName("verifyType")
    var verifyType : String? = "",
)
