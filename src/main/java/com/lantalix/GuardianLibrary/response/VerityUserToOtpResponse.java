/*
 * Gson-mapped reply body with a return code, a message and a data object carrying one integer seq.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class VerityUserToOtpResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    public  @SerializedName("data") data data;

    public VerityUserToOtpResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        /**
         * Reads 0 when the reply leaves seq out.
         */
        public int seq = 0;
    }
}
