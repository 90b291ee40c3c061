/*
 * Gson-mapped reply body with only a return code and a message, read through ResponseInterface's
 * getRtCode.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class MemberRegisterResponse implements ResponseInterface {

    public @SerializedName("rtCode") int rtCode;
    public @SerializedName("rtMsg") String rtMsg = "";

    public MemberRegisterResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

}
