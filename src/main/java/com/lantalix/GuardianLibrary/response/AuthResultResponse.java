/*
 * Gson-mapped reply body with a return code, a message and a data value kept as a plain string.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class AuthResultResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    /**
     * Unlike the sibling replies, data is a raw string here, and it stays empty when the reply
     * omits it.
     */
    public  @SerializedName("data") String data = "";

    public AuthResultResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

}
