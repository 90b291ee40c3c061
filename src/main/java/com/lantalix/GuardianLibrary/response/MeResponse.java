/*
 * Gson-mapped reply body with a return code, a message and a member data object of six string
 * fields: userKey, name, email, authType, phoneNum and uptDt.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class MeResponse implements ResponseInterface {


    public @SerializedName("rtCode") int rtCode;
    public @SerializedName("rtMsg") String rtMsg = "";
    /**
     * Typed as MemberResponse.data, so Gson fills that class; the nested data class below has the
     * same six fields.
     */
    public @SerializedName("data") MemberResponse.data data;

    public MeResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        public @SerializedName("userKey") String userKey = "";
        public @SerializedName("name") String name = "";
        public @SerializedName("email") String email = "";
        public @SerializedName("authType") String authType;
        public @SerializedName("phoneNum") String phoneNum;
        public @SerializedName("uptDt") String uptDt;
    }
}
