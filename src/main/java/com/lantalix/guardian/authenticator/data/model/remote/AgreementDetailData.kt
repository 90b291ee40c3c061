package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps the
 * empty-string and zero defaults for absent keys. An explicit JSON null still yields null, so
 * readers must handle both empty and null.
 */
data class AgreementDetailData (
    // -- 번호
    @SerializedName("seq")
    var seq : Int = 0,
    // -- 타이틀 내용
    @SerializedName("title")
    var title : String? ="",
    // -- 상세 내용
    @SerializedName("content")
    var content : String? = "",
    // -- 구분
    @SerializedName("type")
    var type : String? = "",
    // -- 언어셋 구분 코드
    @SerializedName("lang")
    var lang : String? = "",
    // -- 사용 여부
    @SerializedName("useStatus")
    var useStatus : String? = "",
    // -- 등록 유저 키
    @SerializedName("regUserKey")
    var regUserKey : String? = "",
    // -- 등록 일시
    @SerializedName("regDt")
    var regDt : String?= "",
    // -- 클라이언트 키
    @SerializedName("clientKey")
    var clientKey : String? = "",
    // -- 클라이언트 이름
    @SerializedName("clientName")
    var clientName : String? = "",
    // -- 등록 유저 이름
    @SerializedName("regUserName")
    var regUserName : String? = "",
    @SerializedName("subCltBhv")
    var subCltBhv : String? = "",
)
