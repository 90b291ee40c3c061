/*
 * Gson-mapped reply body with only a return code and a message; getRtCode exposes the code through
 * ResponseInterface.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class AuthCancelResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";

    public AuthCancelResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

}
