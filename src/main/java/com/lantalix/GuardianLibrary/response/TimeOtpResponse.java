/*
 * Gson-mapped reply body with a return code, a message and a data object carrying one integer
 * code.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class TimeOtpResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    public  @SerializedName("data") data data;

    public TimeOtpResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        /**
         * Reads 0 when the reply omits code, so 0 cannot mark a missing value.
         */
        public int code = 0;
    }
}
