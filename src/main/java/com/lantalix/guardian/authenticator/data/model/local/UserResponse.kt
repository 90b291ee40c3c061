package com.lantalix.guardian.authenticator.data.model.local

/**
 * All fields are mutable; authType defaults to 0, while the others start as null.
 */
data class UserResponse(

    //유저 키
    var userKey: String? = null,
    //이름
    var name: String? = null,
    //이메일
    var email : String? = null,
    //전화번호
    var phoneNum : String? = null,
    //인증 타입
    var authType : Int = 0,

    //업데이트 일시
    var uptDt : String? = null

)
