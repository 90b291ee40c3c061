/*
 * Gson-mapped reply body whose data object carries the remaining auth time, an auth type and a
 * clientKey.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class AuthStartResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    public  @SerializedName("data") data data;

    public AuthStartResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        /**
         * Both ints read 0 when the reply leaves them out, so 0 cannot be told apart from absent.
         */
        public int authTimeRemaining;
        public int authType;
        public String clientKey = "";
    }
}
