/*
 * Gson-mapped reply body with a return code, a message and a data object holding a single
 * secretKey string.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class ReRegisterClientUserResponse implements ResponseInterface {

    public @SerializedName("rtCode") int rtCode;
    public @SerializedName("rtMsg") String rtMsg = "";
    /**
     * Null when the reply carries no data key.
     */
    public @SerializedName("data") data data;

    @Override
    public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        public String secretKey = "";
    }
}
