/*
 * Gson-mapped reply body with a return code, a message and a data value kept as a raw string.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class VerityOtpResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    /**
     * Has no initializer, so it is null when the reply omits data.
     */
    public @SerializedName("data") String data;

    public VerityOtpResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

}
